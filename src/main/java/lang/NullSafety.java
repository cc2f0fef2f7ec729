// Null checks and null-safe equality.
package lang;

import java.util.Objects;

/**
 * Throws NullPointerException for null values, with a message naming a parameter or an expression
 * or with none, and compares two possibly null values, counting two nulls as equal.
 */
public final class NullSafety {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
