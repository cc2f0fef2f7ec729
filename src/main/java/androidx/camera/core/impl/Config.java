// A config: option values by priority.
package androidx.camera.core.impl;

import core.OptionVisitor;

import java.util.Set;

public interface Config {
    Object G(ConfigOption option);

    Object f0(ConfigOption option, Object defaultValue);

    boolean h(ConfigOption option);

    void f(OptionVisitor visitor);

    Set L();

    Set W(ConfigOption option);

    OptionPriority e0(ConfigOption option);

    Object n(ConfigOption option, OptionPriority priority);
}
