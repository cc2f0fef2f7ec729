// A config option; options are told apart by identity.
package androidx.camera.core.impl;

public final class ConfigOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public ConfigOption(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
