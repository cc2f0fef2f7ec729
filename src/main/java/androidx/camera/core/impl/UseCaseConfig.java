// Use case config: its options and getters.
package androidx.camera.core.impl;

import android.util.Range;

import core.CameraSelection;
import core.ConfigDescriptor;

import device.CaptureProfile;

/**
 * Declares the options a use-case config can carry, from target frame rate and default session and
 * capture configs to capture type and target name, with a getter for each. ConfigDefaults reads
 * several of them: rotation and occupancy fall back to 0, the two disabled flags to false and the
 * descriptor to null, while its capture-type reader requires the option.
 */
public interface UseCaseConfig extends ImageInputConfig {
    ConfigOption TARGET_FRAME_RATE = new ConfigOption("camerax.core.useCase.targetFrameRate", Range.class, null);
    ConfigOption DEFAULT_CAPTURE_CONFIG = new ConfigOption("camerax.core.useCase.defaultCaptureConfig", CaptureConfig.class, null);
    ConfigOption DEFAULT_SESSION_CONFIG = new ConfigOption("camerax.core.useCase.defaultSessionConfig", SessionConfig.class, null);
    ConfigOption CAPTURE_PROFILE = new ConfigOption("camerax.core.useCase.captureProfile", CaptureProfile.class, null);
    ConfigOption CAMERA_SELECTION = new ConfigOption("camerax.core.useCase.cameraSelection", CameraSelection.class, null);
    ConfigOption SURFACE_OCCUPANCY = new ConfigOption("camerax.core.useCase.surfaceOccupancy", Integer.class, null);
    ConfigOption HIGH_RESOLUTION_DISABLED = new ConfigOption("camerax.core.useCase.highResolutionDisabled", Boolean.class, null);
    ConfigOption ZSL_DISABLED = new ConfigOption("camerax.core.useCase.zslDisabled", Boolean.class, null);
    ConfigOption CAPTURE_TYPE = new ConfigOption("camerax.core.useCase.captureType", CaptureType.class, null);
    ConfigOption DESCRIPTOR = new ConfigOption("camerax.core.useCase.descriptor", ConfigDescriptor.class, null);
    /**
     * Its id lies under camerax.core.target, unlike the useCase ids beside it;
     * ConfigDefaults.targetName requires it, while targetNameOrDefault returns the given name when
     * it is absent.
     */
    ConfigOption TARGET_NAME = new ConfigOption("camerax.core.target.name", String.class, null);
    /**
     * I_2.a reads I_2_A and I_2.c reads I_2_C, each giving -1 when the option is absent.
     */
    ConfigOption I_2_A = new ConfigOption("camerax.core.useCase.i2a", Integer.class, null);
    ConfigOption I_2_C = new ConfigOption("camerax.core.useCase.i2c", Integer.class, null);

    Range getTargetFrameRate();

    CaptureConfig getDefaultCaptureConfig();

    SessionConfig getDefaultSessionConfig();

    CaptureProfile getCaptureProfile();

    CameraSelection getCameraSelection();

    int d0();

    int F();

    int getSurfaceOccupancy();

    boolean isHighResolutionDisabled();

    CaptureType getCaptureType();

    boolean isZslDisabled();

    ConfigDescriptor getDescriptor();

    String getTargetName();

    String getTargetName(String defaultName);
}
