// Stand-in for the camera: no camera device is here, so it opens nothing and only keeps its state.
package device;

import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.p_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.t_2;

import core.CameraUseCase;

import java.util.ArrayList;

public final class CameraHost implements t_2, q_2 {
    public final CameraController controller;
    public boolean available;
    public OpenState state = OpenState.CLOSED;

    public CameraHost(CameraController controller) {
        this.controller = controller;
    }

    public void tryOpen(boolean fromReopen) {
        this.state = this.available ? OpenState.OPENING : OpenState.PENDING_OPEN;
    }

    @Override
    public void a(boolean z) {
    }

    @Override
    public void b(CameraUseCase useCase) {
    }

    @Override
    public r_2 c() {
        return this.controller;
    }

    @Override
    public boolean e() {
        return c().b() == 0;
    }

    @Override
    public void g(CameraUseCase useCase) {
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
    public r_2 k() {
        return this.controller;
    }

    @Override
    public void l(o_2 config) {
    }

    @Override
    public q_2 m() {
        return this;
    }

    @Override
    public o_2 n() {
        return p_2.a;
    }

    @Override
    public void o(CameraUseCase useCase) {
    }
}
