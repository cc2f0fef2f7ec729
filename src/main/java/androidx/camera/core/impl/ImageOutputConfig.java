// Image output config: its options and getters.
package androidx.camera.core.impl;

import android.util.Size;

import output.OutputSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the options an image-output config can carry, with getters for them, on top of
 * ImageInputConfig's input format and options bundle. Each ConfigOption constant is one shared
 * instance, and because OptionsBundle keys its map by option identity, reads must pass these very
 * constants; a new ConfigOption with the same id finds nothing.
 */
public interface ImageOutputConfig extends ImageInputConfig {
    ConfigOption TARGET_ASPECT_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio", Integer.class, null);
    ConfigOption TARGET_RESOLUTION = new ConfigOption("camerax.core.imageOutput.targetResolution", Size.class, null);
    ConfigOption DEFAULT_RESOLUTION = new ConfigOption("camerax.core.imageOutput.defaultResolution", Size.class, null);
    ConfigOption MAX_RESOLUTION = new ConfigOption("camerax.core.imageOutput.maxResolution", Size.class, null);
    ConfigOption SUPPORTED_RESOLUTIONS = new ConfigOption("camerax.core.imageOutput.supportedResolutions", List.class, null);
    ConfigOption OUTPUT_SELECTOR = new ConfigOption("camerax.core.imageOutput.outputSelector", OutputSelector.class, null);
    ConfigOption ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation", Integer.class, null);
    /**
     * I_2.d reads this option and I_2.b reads I_2_B, with -1 and null when absent.
     */
    ConfigOption I_2_D = new ConfigOption("camerax.core.imageOutput.i2d", Integer.class, null);
    ConfigOption I_2_B = new ConfigOption("camerax.core.imageOutput.i2b", List.class, null);

    boolean hasTargetAspectRatio();

    int getTargetAspectRatio();

    int getTargetRotation();

    int c();

    List getSupportedResolutions();

    Size getTargetResolution();

    Size getDefaultResolution();

    Size getMaxResolution();

    OutputSelector getOutputSelector();

    OutputSelector getOutputSelectorOrNull();

    ArrayList R();
}
