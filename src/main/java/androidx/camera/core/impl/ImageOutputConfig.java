// Image output config: its options and getters.
package androidx.camera.core.impl;

import android.util.Size;

import output.OutputSelector;

import java.util.ArrayList;
import java.util.List;

public interface ImageOutputConfig extends ImageInputConfig {
    ConfigOption o = new ConfigOption("camerax.core.imageOutput.targetAspectRatio", Integer.class, null);
    ConfigOption s = new ConfigOption("camerax.core.imageOutput.targetResolution", Size.class, null);
    ConfigOption t = new ConfigOption("camerax.core.imageOutput.defaultResolution", Size.class, null);
    ConfigOption u = new ConfigOption("camerax.core.imageOutput.maxResolution", Size.class, null);
    ConfigOption v = new ConfigOption("camerax.core.imageOutput.supportedResolutions", List.class, null);
    ConfigOption w = new ConfigOption("camerax.core.imageOutput.outputSelector", OutputSelector.class, null);
    ConfigOption ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation", Integer.class, null);
    ConfigOption I_2_D = new ConfigOption("camerax.core.imageOutput.i2d", Integer.class, null);
    ConfigOption I_2_B = new ConfigOption("camerax.core.imageOutput.i2b", List.class, null);

    boolean r();

    int t();

    int O();

    int c();

    List s();

    Size d();

    Size a0();

    Size X();

    OutputSelector u();

    OutputSelector S();

    ArrayList R();
}
