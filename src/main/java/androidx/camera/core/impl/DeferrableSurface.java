// A child's surface: close() marks it closed and runs the callback that linked it, if any.
package androidx.camera.core.impl;

public class DeferrableSurface {
    public boolean closed;
    public Runnable callback;

    public void close() {
        this.closed = true;
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
