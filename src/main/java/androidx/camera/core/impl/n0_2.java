// Capture type of a use case.
package androidx.camera.core.impl;

public enum n0_2 {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING
}
