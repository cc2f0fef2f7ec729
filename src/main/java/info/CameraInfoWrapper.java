// Camera info that keeps the info it wraps.
package info;

import androidx.camera.core.impl.CameraInfoInternal;

public class CameraInfoWrapper implements CameraInfoInternal {
    public final Object info;

    public CameraInfoWrapper(Object info) {
        this.info = info;
    }
}
