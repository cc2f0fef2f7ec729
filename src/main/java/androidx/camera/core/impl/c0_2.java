// Session config: its surfaces, its repeating capture config f and its error listeners e.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class c0_2 {
    public final List a = new ArrayList();
    public final y f = new y();
    public final List e = new ArrayList();

    // All the session's surfaces.
    public List b() {
        return this.a;
    }
}
