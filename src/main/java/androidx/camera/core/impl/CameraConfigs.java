// Holds the default camera config.
package androidx.camera.core.impl;

public final class CameraConfigs {
    public static final CameraConfig DEFAULT_CONFIG = new CameraConfig() {
    };
}
