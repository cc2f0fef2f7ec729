// Session config: its surfaces, its repeating capture config f and its error listeners e.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    public final List a = new ArrayList();
    public final CaptureConfig f = new CaptureConfig();
    public final List e = new ArrayList();

    // All the session's surfaces.
    public List b() {
        return this.a;
    }
}
