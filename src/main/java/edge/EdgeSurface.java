// The surface of an edge, linked to at most one child surface.
package edge;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.D_2;

public final class EdgeSurface {
    public D_2 linked;

    // Links the child surface and leaves the callback with it, to run when it closes.
    public void setProvider(D_2 childSurface, EdgeCallback callback) throws C_2 {
        if (childSurface.closed) {
            throw new C_2("Child surface is closed.");
        }
        this.linked = childSurface;
        childSurface.callback = callback;
    }
}
