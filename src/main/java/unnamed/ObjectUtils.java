/*
 * Null-tolerant helpers for equality, combined hashing and string conversion with a fallback,
 * built on java.util.Objects.
 */
package unnamed;

import java.util.Objects;

public class ObjectUtils {

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashOf(Object... values) {
        return Objects.hash(values);
    }

    public static String toStringOrDefault(Object obj, String defValue) {
        return obj != null ? obj.toString() : defValue;
    }
}
