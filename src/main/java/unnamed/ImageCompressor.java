package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales an image down into maxWidth x maxHeight and writes it beside the original.
 */
public class ImageCompressor {
    /** The compressed file's path, or the original path when the image can't be read. */
    public static String compress(String path, int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(new File(path).getParentFile(), "compressed_" + new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(format, quality, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /** A photo for an upload: at most 1280 x 1280, JPEG. */
    public static String compress(String path) {
        return compress(path, 1280, 1280, Bitmap.CompressFormat.JPEG, 80);
    }
}
