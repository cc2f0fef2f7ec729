// Readers of the int and list options behind d0(), F(), c() and R().
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads four options from a config with fallbacks for absent ones: the three int readers give -1
 * and b gives null. Otherwise b returns a fresh ArrayList copy, so a caller's changes never reach
 * the stored list.
 */
public final class I_2 {
    public static int a(Config config) {
        return (Integer) config.retrieveOption(UseCaseConfig.I_2_A, -1);
    }

    public static ArrayList b(Config config) {
        List list = (List) config.retrieveOption(ImageOutputConfig.I_2_B, null);
        return list == null ? null : new ArrayList(list);
    }

    public static int c(Config config) {
        return (Integer) config.retrieveOption(UseCaseConfig.I_2_C, -1);
    }

    public static int d(Config config) {
        return (Integer) config.retrieveOption(ImageOutputConfig.I_2_D, -1);
    }
}
