// The camera's control: its executor, its lens facing, and the session updates it has applied.
package device;

import androidx.camera.core.impl.CameraControlInternal;

import java.util.concurrent.Executor;

public final class CameraController implements CameraControlInternal {
    public final Executor executor;
    public final int lensFacing;
    public int updatesApplied;

    public CameraController(Executor executor, int lensFacing) {
        this.executor = executor;
        this.lensFacing = lensFacing;
    }

    public void updateSession() {
        this.updatesApplied++;
    }

    @Override
    public int getLensFacing() {
        return this.lensFacing;
    }
}
