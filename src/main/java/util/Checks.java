// State checks.
package util;

/**
 * Throws IllegalStateException carrying the message when the expression is false.
 */
public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
