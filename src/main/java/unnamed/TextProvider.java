/*
 * A source that hands over a CharSequence through one call.
 */
package unnamed;

public interface TextProvider {
    CharSequence getText();
}
