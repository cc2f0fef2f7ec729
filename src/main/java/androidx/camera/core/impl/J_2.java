// Image output config: its options and getters.
package androidx.camera.core.impl;

import android.util.Size;

import output.OutputSelector;

import java.util.ArrayList;
import java.util.List;

public interface J_2 extends H_2 {
    c_2 o = new c_2("camerax.core.imageOutput.targetAspectRatio", Integer.class, null);
    c_2 s = new c_2("camerax.core.imageOutput.targetResolution", Size.class, null);
    c_2 t = new c_2("camerax.core.imageOutput.defaultResolution", Size.class, null);
    c_2 u = new c_2("camerax.core.imageOutput.maxResolution", Size.class, null);
    c_2 v = new c_2("camerax.core.imageOutput.supportedResolutions", List.class, null);
    c_2 w = new c_2("camerax.core.imageOutput.outputSelector", OutputSelector.class, null);
    c_2 ROTATION = new c_2("camerax.core.imageOutput.targetRotation", Integer.class, null);
    c_2 I_2_D = new c_2("camerax.core.imageOutput.i2d", Integer.class, null);
    c_2 I_2_B = new c_2("camerax.core.imageOutput.i2b", List.class, null);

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
