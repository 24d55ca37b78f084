package unnamed;

import java.io.File;

/**
 * Sizes of local files.
 */
public class FileUtils {
    /** In bytes; 0 for a missing file. */
    public static long getFileSize(String path) {
        return path == null ? 0L : new File(path).length();
    }
}
