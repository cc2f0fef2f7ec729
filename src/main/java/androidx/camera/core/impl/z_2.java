// Option priority, highest first.
package androidx.camera.core.impl;

public enum z_2 {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
