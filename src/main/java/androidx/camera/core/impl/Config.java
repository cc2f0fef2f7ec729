// A config: option values by priority.
package androidx.camera.core.impl;

import core.OptionVisitor;

import java.util.Set;

/**
 * Reads option values from a config, where one option can hold a value at several priorities; in
 * OptionsBundle only the default-taking retrieveOption tolerates an absent option, and the other
 * reads throw.
 */
public interface Config {
    Object retrieveOption(ConfigOption option);

    Object retrieveOption(ConfigOption option, Object defaultValue);

    boolean containsOption(ConfigOption option);

    void findOptions(OptionVisitor visitor);

    Set listOptions();

    Set getPriorities(ConfigOption option);

    OptionPriority getOptionPriority(ConfigOption option);

    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);
}
