// A use case with its session config.
package core;

import androidx.camera.core.impl.c0_2;

public class CameraUseCase {
    public final c0_2 sessionConfig = new c0_2();
}
