// Runs on an edge: kind 1 disconnects it (when the linked child surface closes).
package edge;

public final class EdgeCallback implements Runnable {
    public final SharedSurface edge;
    public final int kind;

    public EdgeCallback(SharedSurface edge, int kind) {
        this.edge = edge;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.edge.disconnect();
        }
    }
}
