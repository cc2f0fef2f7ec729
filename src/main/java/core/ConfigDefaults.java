// Bodies behind StreamSharingConfig's getters, each given the config.
package core;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.J_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.l0_2;
import androidx.camera.core.impl.n0_2;
import androidx.camera.core.impl.z_2;

import java.util.Set;

public final class ConfigDefaults {
    public static Object retrieve(H_2 config, c_2 option) {
        return config.v().G(option);
    }

    public static Object retrieveOrDefault(H_2 config, c_2 option, Object defaultValue) {
        return config.v().f0(option, defaultValue);
    }

    public static boolean contains(H_2 config, c_2 option) {
        return config.v().h(option);
    }

    public static void visitOptions(H_2 config, OptionVisitor visitor) {
        config.v().f(visitor);
    }

    public static Set listOptions(H_2 config) {
        return config.v().L();
    }

    public static Set priorities(H_2 config, c_2 option) {
        return config.v().W(option);
    }

    public static z_2 priority(H_2 config, c_2 option) {
        return config.v().e0(option);
    }

    public static Object retrieveWithPriority(H_2 config, c_2 option, z_2 priority) {
        return config.v().n(option, priority);
    }

    public static int targetRotation(H_2 config) {
        return (Integer) config.f0(J_2.ROTATION, 0);
    }

    public static int surfaceOccupancy(H_2 config) {
        return (Integer) config.f0(l0_2.SURFACE_OCCUPANCY, 0);
    }

    public static boolean highResolutionDisabled(H_2 config) {
        return (Boolean) config.f0(l0_2.HIGH_RESOLUTION_DISABLED, false);
    }

    public static boolean zslDisabled(H_2 config) {
        return (Boolean) config.f0(l0_2.ZSL_DISABLED, false);
    }

    public static ConfigDescriptor descriptor(H_2 config) {
        return (ConfigDescriptor) config.f0(l0_2.DESCRIPTOR, null);
    }

    public static String targetNameOrDefault(H_2 config, String defaultName) {
        return (String) config.f0(l0_2.TARGET_NAME, defaultName);
    }

    public static n0_2 captureType(H_2 config) {
        return (n0_2) config.G(l0_2.CAPTURE_TYPE);
    }

    public static String targetName(H_2 config) {
        return (String) config.G(l0_2.TARGET_NAME);
    }
}
