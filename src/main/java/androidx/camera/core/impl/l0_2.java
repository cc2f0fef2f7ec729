// Use case config: its options and getters.
package androidx.camera.core.impl;

import android.util.Range;

import core.CameraSelection;
import core.ConfigDescriptor;

import device.CaptureProfile;

public interface l0_2 extends H_2 {
    c_2 E = new c_2("camerax.core.useCase.targetFrameRate", Range.class, null);
    c_2 z = new c_2("camerax.core.useCase.defaultCaptureConfig", y.class, null);
    c_2 y = new c_2("camerax.core.useCase.defaultSessionConfig", c0_2.class, null);
    c_2 A_3 = new c_2("camerax.core.useCase.captureProfile", CaptureProfile.class, null);
    c_2 D = new c_2("camerax.core.useCase.cameraSelection", CameraSelection.class, null);
    c_2 SURFACE_OCCUPANCY = new c_2("camerax.core.useCase.surfaceOccupancy", Integer.class, null);
    c_2 HIGH_RESOLUTION_DISABLED = new c_2("camerax.core.useCase.highResolutionDisabled", Boolean.class, null);
    c_2 ZSL_DISABLED = new c_2("camerax.core.useCase.zslDisabled", Boolean.class, null);
    c_2 CAPTURE_TYPE = new c_2("camerax.core.useCase.captureType", n0_2.class, null);
    c_2 DESCRIPTOR = new c_2("camerax.core.useCase.descriptor", ConfigDescriptor.class, null);
    c_2 TARGET_NAME = new c_2("camerax.core.target.name", String.class, null);
    c_2 I_2_A = new c_2("camerax.core.useCase.i2a", Integer.class, null);
    c_2 I_2_C = new c_2("camerax.core.useCase.i2c", Integer.class, null);

    Range w();

    y p();

    c0_2 N();

    CaptureProfile Q();

    CameraSelection g();

    int d0();

    int F();

    int I();

    boolean i();

    n0_2 e();

    boolean Z();

    ConfigDescriptor l();

    String q();

    String Y(String str);
}
