package unnamed;

/**
 * The largest image the chat sends after compressing, in pixels.
 */
public class ImageSizeConfig {
    public static int getMaxWidth() {
        return 1920;
    }

    public static int getMaxHeight() {
        return 1920;
    }
}
