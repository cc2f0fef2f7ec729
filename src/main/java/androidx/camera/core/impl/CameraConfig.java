// A camera's config.
package androidx.camera.core.impl;

public interface CameraConfig {
}
