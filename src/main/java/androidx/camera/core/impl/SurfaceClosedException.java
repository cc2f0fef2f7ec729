// Thrown when a closed surface is linked.
package androidx.camera.core.impl;

public final class SurfaceClosedException extends Exception {
    public SurfaceClosedException(String message) {
        super(message);
    }
}
