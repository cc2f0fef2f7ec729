// toString helper: builds "Owner{name=value, ...}".
package androidx.camera.core.impl;

/**
 * Builds a text like "Owner{a=1, b=x}" from the owner's simple class name, then each added pair
 * joined by commas; toString can be called repeatedly.
 */
public final class ToStringHelper {
    private final StringBuilder text;
    private String separator = "";

    public ToStringHelper(Object owner) {
        text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
    }

    public void add(Object value, String name) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
