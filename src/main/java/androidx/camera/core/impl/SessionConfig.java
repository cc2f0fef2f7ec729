// Session config: its surfaces, its repeating capture config and its error listeners.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    public final List surfaces = new ArrayList();
    public final CaptureConfig repeatingCaptureConfig = new CaptureConfig();
    public final List errorListeners = new ArrayList();

    // All the session's surfaces.
    public List getSurfaces() {
        return this.surfaces;
    }
}
