// A camera that use cases attach to.
package androidx.camera.core.impl;

import core.CameraUseCase;

import java.util.ArrayList;

/**
 * Declares what a camera offers its use cases: notices when each use case turns active, inactive
 * or reset, access to its control, info and config, and a front-facing check, all implemented here
 * by CameraHost.
 */
public interface CameraInternal {
    void a(boolean z);

    void onUseCaseInactive(CameraUseCase useCase);

    CameraControlInternal getCameraControl();

    boolean isFrontFacing();

    void onUseCaseReset(CameraUseCase useCase);

    void h(ArrayList useCases);

    void i(ArrayList useCases);

    boolean j();

    CameraControlInternal getCameraControlInternal();

    void setCameraConfig(CameraConfig config);

    CameraInfoInternal getCameraInfo();

    CameraConfig getCameraConfig();

    void onUseCaseActive(CameraUseCase useCase);
}
