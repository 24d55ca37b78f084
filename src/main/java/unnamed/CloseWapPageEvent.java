package unnamed;

/**
 * Posted when the H5 page of a process closes itself (WebViewActivity's closeWapPage): the process
 * lists reload.
 */
public class CloseWapPageEvent {
}
