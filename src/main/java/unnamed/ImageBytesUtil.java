package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** A previewed picture as bytes, and those bytes as a file of the album's folder. */
public class ImageBytesUtil {
    public static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static String saveBytes(byte[] bytes) {
        return ImageSaver.write("HKCamera", bytes, ".png");
    }
}
