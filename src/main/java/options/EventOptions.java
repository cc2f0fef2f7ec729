// Event options.
package options;

import androidx.camera.core.impl.ConfigOption;

/**
 * Holds one option, typed Object, so readers must cast what it returns.
 */
public interface EventOptions {
    ConfigOption CALLBACK_OPTION = new ConfigOption("camerax.core.useCaseEventCallback", Object.class, null);
}
