// Options bundle: a map of option to (priority to value).
package androidx.camera.core.impl;

import core.OptionVisitor;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stores option values keyed first by option and then by priority, and answers Config's reads from
 * that map. insert adds or replaces one value, and reads go through values(), which throws
 * IllegalArgumentException for an option never inserted. Options iterate in first-insertion order
 * and priorities in enum order, so the first priority is the highest one present.
 */
public final class OptionsBundle implements Config {
    private final Map<ConfigOption, EnumMap<OptionPriority, Object>> options = new LinkedHashMap<>();

    public void insert(ConfigOption option, OptionPriority priority, Object value) {
        // The same option at the same priority replaces the earlier value; at another priority it
        // is kept beside it.
        options.computeIfAbsent(option, k -> new EnumMap<>(OptionPriority.class)).put(priority, value);
    }

    private EnumMap<OptionPriority, Object> values(ConfigOption option) {
        EnumMap<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values;
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return retrieveOptionWithPriority(option, getOptionPriority(option));
    }

    @Override
    public Object retrieveOption(ConfigOption option, Object defaultValue) {
        return containsOption(option) ? retrieveOption(option) : defaultValue;
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    @Override
    public void findOptions(OptionVisitor visitor) {
        for (ConfigOption option : options.keySet()) {
            if (!visitor.visit(option)) {
                return;
            }
        }
    }

    @Override
    public Set listOptions() {
        return options.keySet();
    }

    @Override
    public Set getPriorities(ConfigOption option) {
        return values(option).keySet();
    }

    @Override
    public OptionPriority getOptionPriority(ConfigOption option) {
        // EnumMap keeps declaration order, so an option holding REQUIRED and OPTIONAL values
        // yields REQUIRED here; the map is never empty, since insert always puts one value and
        // nothing removes any.
        return values(option).keySet().iterator().next();
    }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        EnumMap<OptionPriority, Object> values = values(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option " + option.id + " has no value at " + priority);
        }
        return values.get(priority);
    }
}
