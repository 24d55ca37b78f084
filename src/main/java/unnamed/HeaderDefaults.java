package unnamed;

/** The refresh header's defaults; LoadHeader makes one and reads nothing from it. */
public class HeaderDefaults {
}
