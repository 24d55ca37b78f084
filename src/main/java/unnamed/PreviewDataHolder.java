package unnamed;

/** Data handed to the image preview besides its extras; cleared when the preview finishes. */
public class PreviewDataHolder {
    public static Object data;
}
