// State of a camera control: whether it is active, a pending update, and the operation waiting on it.
package control;

import device.CameraController;

import futures.ResultCompleter;

public final class ControlState {
    public final CameraController controller;
    public boolean active;
    public boolean updatePending;
    public ResultCompleter completer;

    public ControlState(CameraController controller) {
        this.controller = controller;
    }
}
