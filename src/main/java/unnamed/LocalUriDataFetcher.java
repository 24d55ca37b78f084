/*
 * Loads data of a subclass-chosen type from a content URI and reports it to the callback before
 * loadData returns. loadData opens the data through openData, keeps it in pendingData and hands it
 * over; cleanup later closes whatever was kept through closeData. Subclasses supply only the open
 * and close steps, and every result is reported as a local source.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A DataFetcher for fetching data from local content providers.
 *
 * @param <T> The type of data this fetcher will load.
 */
public abstract class LocalUriDataFetcher<T> implements DataFetcher<T> {
  private static final String TAG = "LocalUriFetcher";

  public T pendingData;
  public final ContentResolver contentResolver;
  public final Uri uri;

  public LocalUriDataFetcher(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  @Override
  public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
    try {
      // Kept in a field so cleanup can close it later; if openData throws, pendingData keeps
      // whatever it held before.
      pendingData = openData(uri, contentResolver);
      callback.onDataReady(pendingData);
    } catch (FileNotFoundException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to open Uri", e);
      }
      // A missing file goes to the callback as a load failure instead of being thrown to the
      // caller.
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    // Nothing to close when loading never succeeded.
    if (pendingData != null) {
      try {
        // Close errors are swallowed, so cleanup never throws an IOException.
        closeData(pendingData);
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  public abstract T openData(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;

  public abstract void closeData(T data) throws IOException;
}
