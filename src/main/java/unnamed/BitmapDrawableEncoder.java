package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * Encodes a BitmapDrawable through the bitmap encoder, so both share one disk format and strategy.
 */
public class BitmapDrawableEncoder implements DataEncoder<BitmapDrawable> {
    public final BitmapPool bitmapPool;
    public final DataEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, DataEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(DecodeOptions options) {
        return this.bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(Resource<BitmapDrawable> data, File file, DecodeOptions options) {
        // Wraps the drawable's bitmap with the pool so the delegate receives an ordinary bitmap
        // resource.
        return this.bitmapEncoder.encode(new BitmapResource(data.get().getBitmap(), this.bitmapPool), file, options);
    }
}
