// Camera info that keeps the info it wraps.
package info;

import androidx.camera.core.impl.q_2;

public class CameraInfoWrapper implements q_2 {
    public final Object info;

    public CameraInfoWrapper(Object info) {
        this.info = info;
    }
}
