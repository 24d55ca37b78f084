package unnamed;

/**
 * Posted after the password was changed, just before the user is logged out.
 */
public class PasswordChangedEvent {
}
