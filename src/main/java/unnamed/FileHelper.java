package unnamed;

import java.io.File;

/** File facts. */
public class FileHelper {
    /** The file's size in bytes, 0 when there is none. */
    public static long getFileLength(String path) {
        return path == null ? 0 : new File(path).length();
    }
}
