// A camera's info.
package androidx.camera.core.impl;

public interface CameraInfoInternal {
}
