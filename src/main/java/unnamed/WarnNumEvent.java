package unnamed;

/** The total of warnings of one list tab (by its status), for the tab's badge. */
public class WarnNumEvent {
    public final String status;
    public final int count;

    public WarnNumEvent(String status, int count) {
        this.status = status;
        this.count = count;
    }
}
