// Holds the default camera config a.
package androidx.camera.core.impl;

public final class CameraConfigs {
    public static final CameraConfig a = new CameraConfig() {
    };
}
