// Capture config: lists its repeating surfaces.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class CaptureConfig {
    public final List surfaces = new ArrayList();
}
