package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures into the album: a file of the device's Pictures folder that the media scanner
 * then adds.
 */
public class ImageSaver {

    public static void save(Context context, Bitmap bitmap) {
        saveToAlbum(context, bitmap);
    }

    /** Writes the bytes as a new file of Pictures/dir; its path, or null when it can't be written. */
    static String write(String dir, byte[] bytes, String suffix) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static String saveToAlbum(Context context, Bitmap bitmap) {
        String path = bitmap == null ? null : write("HKCamera", jpeg(bitmap), ".jpg");
        save(context, path);
        return path;
    }

    /** Puts a saved file into the album. */
    public static void save(Context context, String filePath) {
        if (filePath != null) {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
        }
    }
}
