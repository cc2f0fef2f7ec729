// Thrown when a closed surface is linked.
package androidx.camera.core.impl;

public final class C_2 extends Exception {
    public C_2(String message) {
        super(message);
    }
}
