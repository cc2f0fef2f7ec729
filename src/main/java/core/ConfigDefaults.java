// Bodies behind StreamSharingConfig's getters, each given the config.
package core;

import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.ConfigOption;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.CaptureType;
import androidx.camera.core.impl.OptionPriority;

import java.util.Set;

/**
 * Gives static bodies for config getters, each taking the config it reads. The first group
 * forwards to the bundle from getConfig(), so its behavior, including exceptions for absent
 * options, is that bundle's. The typed readers call retrieveOption on the config itself, passing a
 * default where the option may be absent and casting the result, which assumes each option holds
 * its declared value class.
 */
public final class ConfigDefaults {
    public static Object retrieve(ImageInputConfig config, ConfigOption option) {
        return config.getConfig().retrieveOption(option);
    }

    public static Object retrieveOrDefault(ImageInputConfig config, ConfigOption option, Object defaultValue) {
        return config.getConfig().retrieveOption(option, defaultValue);
    }

    public static boolean contains(ImageInputConfig config, ConfigOption option) {
        return config.getConfig().containsOption(option);
    }

    public static void visitOptions(ImageInputConfig config, OptionVisitor visitor) {
        config.getConfig().findOptions(visitor);
    }

    public static Set listOptions(ImageInputConfig config) {
        return config.getConfig().listOptions();
    }

    public static Set priorities(ImageInputConfig config, ConfigOption option) {
        return config.getConfig().getPriorities(option);
    }

    /**
     * With an OptionsBundle behind, this is the highest priority holding a value, the one the
     * one-argument retrieveOption reads.
     */
    public static OptionPriority priority(ImageInputConfig config, ConfigOption option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Object retrieveWithPriority(ImageInputConfig config, ConfigOption option, OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }

    /**
     * Absent options give the passed default: rotation and occupancy 0, both disabled flags false,
     * the descriptor null.
     */
    public static int targetRotation(ImageInputConfig config) {
        return (Integer) config.retrieveOption(ImageOutputConfig.ROTATION, 0);
    }

    public static int surfaceOccupancy(ImageInputConfig config) {
        return (Integer) config.retrieveOption(UseCaseConfig.SURFACE_OCCUPANCY, 0);
    }

    public static boolean highResolutionDisabled(ImageInputConfig config) {
        return (Boolean) config.retrieveOption(UseCaseConfig.HIGH_RESOLUTION_DISABLED, false);
    }

    public static boolean zslDisabled(ImageInputConfig config) {
        return (Boolean) config.retrieveOption(UseCaseConfig.ZSL_DISABLED, false);
    }

    public static ConfigDescriptor descriptor(ImageInputConfig config) {
        return (ConfigDescriptor) config.retrieveOption(UseCaseConfig.DESCRIPTOR, null);
    }

    public static String targetNameOrDefault(ImageInputConfig config, String defaultName) {
        return (String) config.retrieveOption(UseCaseConfig.TARGET_NAME, defaultName);
    }

    /**
     * No default is passed, so with an OptionsBundle behind, an absent capture type throws
     * IllegalArgumentException rather than returning null.
     */
    public static CaptureType captureType(ImageInputConfig config) {
        return (CaptureType) config.retrieveOption(UseCaseConfig.CAPTURE_TYPE);
    }

    /**
     * Unlike targetNameOrDefault, this requires TARGET_NAME to be set.
     */
    public static String targetName(ImageInputConfig config) {
        return (String) config.retrieveOption(UseCaseConfig.TARGET_NAME);
    }
}
