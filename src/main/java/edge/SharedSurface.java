// One child's edge of the shared stream.
package edge;

import util.Checks;

/**
 * Tracks one edge's surface and closed flag: reset swaps in a fresh EdgeSurface, disconnect only
 * drops its link, and checkOpen throws once close has run.
 */
public final class SharedSurface {
    public EdgeSurface surface = new EdgeSurface();
    public boolean closed;

    public void checkOpen() {
        Checks.checkState("Edge is already closed.", !this.closed);
    }

    public void reset() {
        this.surface = new EdgeSurface();
    }

    public void disconnect() {
        this.surface.linked = null;
    }

    public void close() {
        this.closed = true;
    }
}
