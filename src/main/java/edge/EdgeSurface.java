// The surface of an edge, linked to at most one child surface.
package edge;

import androidx.camera.core.impl.SurfaceClosedException;
import androidx.camera.core.impl.DeferrableSurface;

public final class EdgeSurface {
    public DeferrableSurface linked;

    // Links the child surface and leaves the callback with it, to run when it closes.
    public void setProvider(DeferrableSurface childSurface, EdgeCallback callback) throws SurfaceClosedException {
        if (childSurface.closed) {
            throw new SurfaceClosedException("Child surface is closed.");
        }
        this.linked = childSurface;
        childSurface.callback = callback;
    }
}
