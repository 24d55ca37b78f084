package unnamed;

/** The parsed form of a JSON reply. */
public class ResponseData {
}
