/*
 * Lets Glide write BitmapDrawable resources to a file using an encoder that only handles Bitmap.
 * Each encode takes the drawable's bitmap and wraps it in a BitmapResource tied to the shared
 * pool. That wrapper goes to the wrapped encoder with the same file and options, and its strategy
 * and result are returned unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return this.bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(Resource<BitmapDrawable> data, File file, Options options) {
        // The temporary BitmapResource is not recycled here, so the bitmap stays with the incoming
        // drawable resource.
        return this.bitmapEncoder.encode(new BitmapResource(data.get().getBitmap(), this.bitmapPool), file, options);
    }
}
