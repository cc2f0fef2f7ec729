// Checks on text.
package text;

public final class TextChecks {
    // True for empty text and text of whitespace only.
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
