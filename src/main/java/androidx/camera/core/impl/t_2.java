// A camera that use cases attach to.
package androidx.camera.core.impl;

import core.CameraUseCase;

import java.util.ArrayList;

public interface t_2 {
    void a(boolean z);

    void b(CameraUseCase useCase);

    r_2 c();

    boolean e();

    void g(CameraUseCase useCase);

    void h(ArrayList useCases);

    void i(ArrayList useCases);

    boolean j();

    r_2 k();

    void l(o_2 config);

    q_2 m();

    o_2 n();

    void o(CameraUseCase useCase);
}
