package unnamed;

/**
 * Posted when the user logs out from the settings screen.
 */
public class LogoutEvent {
}
