/*
 * Applies one boolean to one of three targets, chosen by kind, when run, typically posted to
 * another thread. Kind 0 adds or clears the keep-screen-on flag on the activity window; kind 1
 * records camera availability and retries a pending open; any other kind switches a control state
 * active or inactive.
 */
package platform;

import cn.cyrilor.pos.MainActivity;

import android.view.WindowManager;

import control.ControlState;

import core.ControlOperationException;

import device.CameraController;
import device.CameraHost;
import device.ControllerTask;
import device.OpenState;

import futures.ResultCompleter;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run and fixes how target is cast; a mismatched target throws
     * ClassCastException.
     */
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Shortcut for kind 0, used when posting a keep-screen-on change to the UI thread.
     */
    public DeferredAction(boolean flag, MainActivity mainActivity) {
        this.kind = 0;
        this.flag = flag;
        this.target = mainActivity;
    }

    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean keepScreenOn = this.flag;
                MainActivity mainActivity = (MainActivity) this.target;
                if (keepScreenOn) {
                    mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                } else {
                    mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                }
            case 1:
                CameraHost cameraHost = (CameraHost) this.target;
                boolean available = this.flag;
                cameraHost.available = available;
                // Only a host waiting in PENDING_OPEN is reopened; becoming unavailable just
                // records the flag.
                if (available && cameraHost.state == OpenState.PENDING_OPEN) {
                    cameraHost.tryOpen(false);
                    break;
                }
                break;
            default:
                ControlState controlState = (ControlState) this.target;
                boolean current = controlState.active;
                boolean requested = this.flag;
                // Repeating the current state does nothing, so neither side effect below fires
                // twice.
                if (current != requested) {
                    controlState.active = requested;
                    if (requested) {
                        // An update deferred while inactive is submitted to the controller's
                        // executor once, then the pending flag is cleared.
                        if (controlState.updatePending) {
                            CameraController controller = controlState.controller;
                            controller.executor.execute(new ControllerTask(controller, 0));
                            controlState.updatePending = false;
                            break;
                        }
                    } else {
                        // Going inactive fails any outstanding operation and drops the completer
                        // so it cannot be completed twice.
                        ResultCompleter completer = controlState.completer;
                        if (completer != null) {
                            completer.fail(new ControlOperationException("The camera control has became inactive."));
                            controlState.completer = null;
                            break;
                        }
                    }
                }
                break;
        }
    }
}
