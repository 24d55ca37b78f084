/*
 * OkHttp response body over an already open buffered source, with its length and media type fixed
 * when it is built.
 */
package unnamed;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class SourceBody extends ResponseBody {

    @Nullable
    public final String mediaType;
    public final long contentLength;
    public final BufferedSource source;

    public SourceBody(@Nullable String mediaType, long contentLength, BufferedSource source) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public BufferedSource source() {
        return source;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        // The string is parsed on each call; a null string gives a null type, and MediaType.parse
        // also gives null for text it cannot parse.
        return mediaType != null ? MediaType.parse(mediaType) : null;
    }

}
