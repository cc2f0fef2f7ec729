// Options bundle: a map of option to (priority to value).
package androidx.camera.core.impl;

import core.OptionVisitor;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Q_2 implements A_2 {
    private final Map<c_2, EnumMap<z_2, Object>> options = new LinkedHashMap<>();

    public void insert(c_2 option, z_2 priority, Object value) {
        options.computeIfAbsent(option, k -> new EnumMap<>(z_2.class)).put(priority, value);
    }

    private EnumMap<z_2, Object> values(c_2 option) {
        EnumMap<z_2, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values;
    }

    @Override
    public Object G(c_2 option) {
        return n(option, e0(option));
    }

    @Override
    public Object f0(c_2 option, Object defaultValue) {
        return h(option) ? G(option) : defaultValue;
    }

    @Override
    public boolean h(c_2 option) {
        return options.containsKey(option);
    }

    @Override
    public void f(OptionVisitor visitor) {
        for (c_2 option : options.keySet()) {
            if (!visitor.visit(option)) {
                return;
            }
        }
    }

    @Override
    public Set L() {
        return options.keySet();
    }

    @Override
    public Set W(c_2 option) {
        return values(option).keySet();
    }

    @Override
    public z_2 e0(c_2 option) {
        return values(option).keySet().iterator().next();
    }

    @Override
    public Object n(c_2 option, z_2 priority) {
        EnumMap<z_2, Object> values = values(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option " + option.id + " has no value at " + priority);
        }
        return values.get(priority);
    }
}
