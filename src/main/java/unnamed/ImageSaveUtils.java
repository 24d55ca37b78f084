package unnamed;

import android.graphics.Bitmap;

/** Keeps a bitmap as a JPEG file of Pictures/dir for a later upload. */
public class ImageSaveUtils {
    public static String saveBitmap(String dir, Bitmap bitmap) {
        return bitmap == null ? null : ImageSaver.write(dir, ImageSaver.jpeg(bitmap), ".jpg");
    }
}
