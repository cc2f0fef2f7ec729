// toString helper: builds "Owner{name=value, ...}".
package androidx.camera.core.impl;

public final class j0_2 {
    private final StringBuilder text;
    private String separator = "";

    public j0_2(Object owner) {
        text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
    }

    public void h(Object value, String name) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
