// A config option; options are told apart by identity.
package androidx.camera.core.impl;

public final class c_2 {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public c_2(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
