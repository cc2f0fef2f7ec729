// Holds the default camera config a.
package androidx.camera.core.impl;

public final class p_2 {
    public static final o_2 a = new o_2() {
    };
}
