// Work run on a camera controller's executor: kind 0 applies one session update.
package device;

public final class ControllerTask implements Runnable {
    public final CameraController controller;
    public final int kind;

    public ControllerTask(CameraController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.controller.updateSession();
        }
    }
}
