/*
 * Wraps a camera info object through CameraInfoWrapper, adding no behaviour.
 */
package camera;

import info.CameraInfoWrapper;

public final class VirtualCameraInfo extends CameraInfoWrapper {
    public VirtualCameraInfo(Object cameraInfo) {
        super(cameraInfo);
    }
}
