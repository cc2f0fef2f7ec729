// Capture type of a use case.
package androidx.camera.core.impl;

public enum CaptureType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING
}
