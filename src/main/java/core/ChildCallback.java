// A callback of a virtual camera's children: keeps its kind and owner.
package core;

import camera.VirtualCamera;

public final class ChildCallback {
    public final int kind;
    public final VirtualCamera owner;

    public ChildCallback(int kind, VirtualCamera owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
