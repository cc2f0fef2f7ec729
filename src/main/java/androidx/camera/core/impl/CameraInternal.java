// A camera that use cases attach to.
package androidx.camera.core.impl;

import core.CameraUseCase;

import java.util.ArrayList;

public interface CameraInternal {
    void a(boolean z);

    void b(CameraUseCase useCase);

    CameraControlInternal c();

    boolean e();

    void g(CameraUseCase useCase);

    void h(ArrayList useCases);

    void i(ArrayList useCases);

    boolean j();

    CameraControlInternal k();

    void l(CameraConfig config);

    CameraInfoInternal m();

    CameraConfig n();

    void o(CameraUseCase useCase);
}
