// A use case with its session config.
package core;

import androidx.camera.core.impl.SessionConfig;

public class CameraUseCase {
    public final SessionConfig sessionConfig = new SessionConfig();
}
