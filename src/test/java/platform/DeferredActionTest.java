// Tests of DeferredAction's camera and control kinds.
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import control.ControlState;

import core.ControlOperationException;

import device.CameraController;
import device.CameraHost;
import device.OpenState;

import futures.ResultCompleter;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class DeferredActionTest {
    /**
     * Runnable::run runs each task it is handed at once on the calling thread.
     */
    private final CameraController controller = new CameraController(Runnable::run, 0);

    @Test
    public void availabilityOpensOnlyAPendingHost() {
        CameraHost host = new CameraHost(controller);
        // Kind 1 acts on a CameraHost: it sets availability, and a host that is CLOSED stays
        // closed.
        new DeferredAction(host, true, 1).run();
        assertTrue(host.available);
        assertEquals(OpenState.CLOSED, host.state);
        host.state = OpenState.PENDING_OPEN;
        // Becoming unavailable leaves a pending host pending.
        new DeferredAction(host, false, 1).run();
        assertFalse(host.available);
        assertEquals(OpenState.PENDING_OPEN, host.state);
        // Availability returning while the host is still PENDING_OPEN moves it to OPENING.
        new DeferredAction(host, true, 1).run();
        assertEquals(OpenState.OPENING, host.state);
    }

    @Test
    public void activationRunsThePendingUpdateAndDeactivationFailsTheCompleter() {
        ControlState control = new ControlState(controller);
        control.updatePending = true;
        // Kind 2 acts on a ControlState; running activation twice applies the pending update once,
        // since the first run clears updatePending.
        new DeferredAction(control, true, 2).run();
        new DeferredAction(control, true, 2).run();
        assertTrue(control.active);
        assertFalse(control.updatePending);
        assertEquals(1, controller.updatesApplied);
        ResultCompleter completer = new ResultCompleter();
        control.completer = completer;
        // Deactivation fails any waiting completer with ControlOperationException and drops it
        // from the state.
        new DeferredAction(control, false, 2).run();
        assertFalse(control.active);
        assertNull(control.completer);
        try {
            // get() throws ExecutionException wrapping the failure, and the catch checks the cause
            // and returns, so reaching the AssertionError means the future completed normally.
            completer.future.get();
        } catch (InterruptedException | ExecutionException e) {
            assertTrue(e.getCause() instanceof ControlOperationException);
            return;
        }
        throw new AssertionError("completer not failed");
    }
}
