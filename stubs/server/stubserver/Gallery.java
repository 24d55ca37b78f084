package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.dorvolia.image.R;
import com.dorvolia.image.ui.ImagePickerActivity;
import com.dorvolia.land.Finger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImagePickerManager;

/**
 * The device's part of picking images under Robolectric (tests): its media store, holding the
 * images put here, and its camera app, which answers a capture request with a picture.
 */
public final class Gallery extends ContentProvider {
    static final List<String> paths = new ArrayList<>();

    /** Puts count images of width x height in the media store (alone); returns their paths. */
    public static List<String> put(int count, int width, int height) throws IOException {
        paths.clear();
        Robolectric.buildContentProvider(Gallery.class).create("media");
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery" + i + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    /** The camera app: writes a width x height picture where the capture request asks, answers OK. */
    public static void shoot(Activity capture, int width, int height) throws IOException {
        Intent request = shadowOf(capture).getNextStartedActivityForResult().intent;
        Uri uri = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider's "pictures" path: the app's external Pictures folder.
        File file = new File(capture.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(capture).receiveResult(request, Activity.RESULT_OK, null);
    }

    /**
     * The user in the picker that host started: taps the images at those positions among the grid's
     * images (their selection boxes when several may be picked, then Done); the answer goes back to host.
     */
    public static void pick(Activity host, int... positions) {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        int camera = ImagePickerManager.getInstance().option.showCamera ? 1 : 0;
        for (int position : positions) {
            View cell = Finger.row(picker.grid, camera + position);
            Finger.tap(cell.findViewById(picker.doneView.getVisibility() == View.VISIBLE ? R.id.cb_check : R.id.iv_thumb));
        }
        if (!picker.isFinishing()) {
            Finger.tap(picker.doneView);
        }
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
