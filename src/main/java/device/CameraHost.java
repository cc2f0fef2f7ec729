// Stand-in for the camera: no camera device is here, so it opens nothing and only keeps its state.
package device;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInternal;

import core.CameraUseCase;

import java.util.ArrayList;

/**
 * Acts as both the camera and its own info, backing both control getters with the one
 * CameraController it is given. Opening only records an OpenState; the use-case notices, a, h, i
 * and setCameraConfig do nothing, j always answers false, and getCameraConfig always returns the
 * shared default config.
 */
public final class CameraHost implements CameraInternal, CameraInfoInternal {
    public final CameraController controller;
    public boolean available;
    public OpenState state = OpenState.CLOSED;

    public CameraHost(CameraController controller) {
        this.controller = controller;
    }

    public void tryOpen(boolean fromReopen) {
        // With available set the host moves to OPENING; otherwise it waits in PENDING_OPEN.
        this.state = this.available ? OpenState.OPENING : OpenState.PENDING_OPEN;
    }

    @Override
    public void a(boolean z) {
    }

    @Override
    public void onUseCaseInactive(CameraUseCase useCase) {
    }

    @Override
    public CameraControlInternal getCameraControl() {
        return this.controller;
    }

    @Override
    public boolean isFrontFacing() {
        // Lens facing 0 counts as front, so a controller built with 0 makes this true.
        return getCameraControl().getLensFacing() == 0;
    }

    @Override
    public void onUseCaseReset(CameraUseCase useCase) {
    }

    @Override
    public void h(ArrayList useCases) {
    }

    @Override
    public void i(ArrayList useCases) {
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public CameraControlInternal getCameraControlInternal() {
        return this.controller;
    }

    @Override
    public void setCameraConfig(CameraConfig config) {
    }

    @Override
    public CameraInfoInternal getCameraInfo() {
        return this;
    }

    @Override
    public CameraConfig getCameraConfig() {
        return CameraConfigs.DEFAULT_CONFIG;
    }

    @Override
    public void onUseCaseActive(CameraUseCase useCase) {
    }
}
