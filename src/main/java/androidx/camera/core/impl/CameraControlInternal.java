// A camera's control: getLensFacing() is the lens facing it was built for (0 = front).
package androidx.camera.core.impl;

public interface CameraControlInternal {
    int getLensFacing();
}
