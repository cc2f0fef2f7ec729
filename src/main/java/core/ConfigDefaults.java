// Bodies behind StreamSharingConfig's getters, each given the config.
package core;

import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.ConfigOption;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.CaptureType;
import androidx.camera.core.impl.OptionPriority;

import java.util.Set;

public final class ConfigDefaults {
    public static Object retrieve(ImageInputConfig config, ConfigOption option) {
        return config.v().G(option);
    }

    public static Object retrieveOrDefault(ImageInputConfig config, ConfigOption option, Object defaultValue) {
        return config.v().f0(option, defaultValue);
    }

    public static boolean contains(ImageInputConfig config, ConfigOption option) {
        return config.v().h(option);
    }

    public static void visitOptions(ImageInputConfig config, OptionVisitor visitor) {
        config.v().f(visitor);
    }

    public static Set listOptions(ImageInputConfig config) {
        return config.v().L();
    }

    public static Set priorities(ImageInputConfig config, ConfigOption option) {
        return config.v().W(option);
    }

    public static OptionPriority priority(ImageInputConfig config, ConfigOption option) {
        return config.v().e0(option);
    }

    public static Object retrieveWithPriority(ImageInputConfig config, ConfigOption option, OptionPriority priority) {
        return config.v().n(option, priority);
    }

    public static int targetRotation(ImageInputConfig config) {
        return (Integer) config.f0(ImageOutputConfig.ROTATION, 0);
    }

    public static int surfaceOccupancy(ImageInputConfig config) {
        return (Integer) config.f0(UseCaseConfig.SURFACE_OCCUPANCY, 0);
    }

    public static boolean highResolutionDisabled(ImageInputConfig config) {
        return (Boolean) config.f0(UseCaseConfig.HIGH_RESOLUTION_DISABLED, false);
    }

    public static boolean zslDisabled(ImageInputConfig config) {
        return (Boolean) config.f0(UseCaseConfig.ZSL_DISABLED, false);
    }

    public static ConfigDescriptor descriptor(ImageInputConfig config) {
        return (ConfigDescriptor) config.f0(UseCaseConfig.DESCRIPTOR, null);
    }

    public static String targetNameOrDefault(ImageInputConfig config, String defaultName) {
        return (String) config.f0(UseCaseConfig.TARGET_NAME, defaultName);
    }

    public static CaptureType captureType(ImageInputConfig config) {
        return (CaptureType) config.G(UseCaseConfig.CAPTURE_TYPE);
    }

    public static String targetName(ImageInputConfig config) {
        return (String) config.G(UseCaseConfig.TARGET_NAME);
    }
}
