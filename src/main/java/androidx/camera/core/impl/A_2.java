// A config: option values by priority.
package androidx.camera.core.impl;

import core.OptionVisitor;

import java.util.Set;

public interface A_2 {
    Object G(c_2 option);

    Object f0(c_2 option, Object defaultValue);

    boolean h(c_2 option);

    void f(OptionVisitor visitor);

    Set L();

    Set W(c_2 option);

    z_2 e0(c_2 option);

    Object n(c_2 option, z_2 priority);
}
