// Tests of VirtualCamera over a CameraHost parent: linking children's surfaces to their edges.
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionErrorListener;

import core.CameraUseCase;
import core.CaptureUseCase;

import device.CameraController;
import device.CameraHost;

import edge.EdgeSurface;
import edge.SharedSurface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirtualCameraTest {
    /**
     * Runnable::run runs each task it is handed at once on the calling thread.
     */
    private final CameraController controller = new CameraController(Runnable::run, 0);
    private final CameraUseCase preview = new CameraUseCase();
    private final CaptureUseCase capture = new CaptureUseCase();
    private final SharedSurface previewEdge = new SharedSurface();
    private final SharedSurface captureEdge = new SharedSurface();
    private final DeferrableSurface previewSurface = new DeferrableSurface();
    private final DeferrableSurface captureSurface = new DeferrableSurface();
    /**
     * Both use cases are children of the virtual camera, and the CameraHost over the shared
     * controller is its parent.
     */
    private final VirtualCamera camera =
            new VirtualCamera(new CameraHost(controller), new HashSet<>(Arrays.asList(preview, capture)), null, null);

    /**
     * The preview's surface sits in its repeating capture config, the capture's directly in its
     * session config; activation links whichever each child holds into that child's edge.
     */
    private void link() {
        preview.sessionConfig.repeatingCaptureConfig.surfaces.add(previewSurface);
        capture.sessionConfig.surfaces.add(captureSurface);
        // Edges are registered before any activation so that each child has an edge to link into.
        camera.childrenEdges.put(preview, previewEdge);
        camera.childrenEdges.put(capture, captureEdge);
    }

    @Test
    public void childrenLinkToTheirEdgesUntilDeactivatedOrClosed() {
        link();
        camera.onUseCaseActive(preview);
        camera.onUseCaseActive(capture);
        assertSame(previewSurface, previewEdge.surface.linked);
        assertSame(captureSurface, captureEdge.surface.linked);
        // Going inactive unlinks the preview edge's surface.
        camera.onUseCaseInactive(preview);
        assertNull(previewEdge.surface.linked);
        EdgeSurface before = captureEdge.surface;
        // A reset puts a fresh EdgeSurface on the edge and links it to the same child surface
        // again.
        camera.onUseCaseReset(capture);
        assertNotSame(before, captureEdge.surface);
        assertSame(captureSurface, captureEdge.surface.linked);
        // Closing the child's DeferrableSurface unlinks it from the edge.
        captureSurface.close();
        assertNull(captureEdge.surface.linked);
        assertSame(controller, camera.getCameraControlInternal());
        assertSame(controller, camera.getCameraControl());
        assertTrue(camera.isFrontFacing());
    }

    @Test
    public void closedChildSurfaceTellsTheErrorListeners() {
        link();
        int[] told = {0};
        // The cast makes SessionErrorListener the lambda's type; the listener counts how often it
        // is told.
        preview.sessionConfig.errorListeners.add((SessionErrorListener) () -> told[0]++);
        // A child surface already closed when activated is not linked; instead the session's error
        // listener is told once.
        previewSurface.closed = true;
        camera.onUseCaseActive(preview);
        assertEquals(1, told[0]);
        assertNull(previewEdge.surface.linked);
    }

    @Test
    public void unsupportedCallsAndTwoSurfacesFail() {
        link();
        // With a second surface in its session config, activating the capture throws
        // IllegalStateException.
        capture.sessionConfig.surfaces.add(new DeferrableSurface());
        assertThrows(IllegalStateException.class, () -> camera.onUseCaseActive(capture));
        assertThrows(UnsupportedOperationException.class, () -> camera.h(new ArrayList()));
        assertThrows(UnsupportedOperationException.class, () -> camera.i(new ArrayList()));
    }
}
