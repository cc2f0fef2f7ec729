/*
 * Wraps an OptionsBundle as a use-case and image-output configuration, so stream sharing can hand
 * the same option store to code expecting either interface. Each typed getter either casts a value
 * read through one of the two retrieveOption overloads, asks containsOption, or passes this object
 * to a ConfigDefaults or I_2 helper. Both retrieveOption overloads delegate to ConfigDefaults too,
 * so key lookup, defaults and priority handling all live in those helpers. Getters built on the
 * overload with a null default tolerate absent keys; the others unbox or cast the raw result.
 */
package camera;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.ConfigOption;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.CaptureType;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.OptionPriority;

import core.CameraSelection;
import core.ConfigDefaults;
import core.ConfigDescriptor;
import core.OptionVisitor;

import device.CaptureProfile;

import options.EventOptions;
import options.EventTarget;

import output.OutputSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Adapter that holds no option values itself: config is returned by getConfig(), and every other
 * getter reads options through retrieveOption, containsOption or the ConfigDefaults and I_2 helpers.
 */
public final class StreamSharingConfig implements UseCaseConfig, ImageOutputConfig, EventTarget {
    /**
     * Option key for a List-typed value, declared here alongside the shared keys the getters read.
     */
    public static final ConfigOption captureTypesOption =
            new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);

    /**
     * The bundle returned by getConfig. The ConfigDefaults helpers receive this adapter rather
     * than the bundle itself.
     */
    public final OptionsBundle config;

    public StreamSharingConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }

    @Override
    public final int getInputFormat() {
        // Casting to Integer and unboxing to int throws NullPointerException if retrieveOption yields
        // null for this key.
        return (Integer) retrieveOption(ImageInputConfig.INPUT_FORMAT);
    }

    /**
     * Like the other getters that pass null as the default, this yields null for a missing
     * frame-rate key instead of failing, so callers must null-check.
     */
    @Override
    public final Range getTargetFrameRate() {
        return (Range) retrieveOption(UseCaseConfig.TARGET_FRAME_RATE, null);
    }

    @Override
    public final CaptureConfig getDefaultCaptureConfig() {
        return (CaptureConfig) retrieveOption(UseCaseConfig.DEFAULT_CAPTURE_CONFIG, null);
    }

    @Override
    public final SessionConfig getDefaultSessionConfig() {
        return (SessionConfig) retrieveOption(UseCaseConfig.DEFAULT_SESSION_CONFIG, null);
    }

    @Override
    public final CaptureProfile getCaptureProfile() {
        return (CaptureProfile) retrieveOption(UseCaseConfig.CAPTURE_PROFILE, null);
    }

    @Override
    public final CameraSelection getCameraSelection() {
        return (CameraSelection) retrieveOption(UseCaseConfig.CAMERA_SELECTION, null);
    }

    @Override
    public final int d0() {
        return I_2.a(this);
    }

    @Override
    public final int F() {
        return I_2.c(this);
    }

    @Override
    public final boolean hasTargetAspectRatio() {
        // Check hasTargetAspectRatio() before getTargetAspectRatio(), because getTargetAspectRatio()
        // unboxes the stored value and cannot return an int for a missing one.
        return containsOption(ImageOutputConfig.TARGET_ASPECT_RATIO);
    }

    @Override
    public final int getTargetAspectRatio() {
        return (Integer) retrieveOption(ImageOutputConfig.TARGET_ASPECT_RATIO);
    }

    /**
     * Rotation, surface occupancy, high-resolution and capture-type answers come from
     * ConfigDefaults, which is handed this adapter, so any defaulting for those keys happens
     * there.
     */
    @Override
    public final int getTargetRotation() {
        return ConfigDefaults.targetRotation(this);
    }

    @Override
    public final int getSurfaceOccupancy() {
        return ConfigDefaults.surfaceOccupancy(this);
    }

    @Override
    public final int c() {
        return I_2.d(this);
    }

    @Override
    public final boolean isHighResolutionDisabled() {
        return ConfigDefaults.highResolutionDisabled(this);
    }

    /**
     * Returned as a raw List cast straight from the stored value; null when no supported
     * resolutions were set.
     */
    @Override
    public final List getSupportedResolutions() {
        return (List) retrieveOption(ImageOutputConfig.SUPPORTED_RESOLUTIONS, null);
    }

    @Override
    public final Size getTargetResolution() {
        return (Size) retrieveOption(ImageOutputConfig.TARGET_RESOLUTION, null);
    }

    @Override
    public final Size getDefaultResolution() {
        return (Size) retrieveOption(ImageOutputConfig.DEFAULT_RESOLUTION, null);
    }

    @Override
    public final Size getMaxResolution() {
        return (Size) retrieveOption(ImageOutputConfig.MAX_RESOLUTION, null);
    }

    @Override
    public final OutputSelector getOutputSelector() {
        // getOutputSelector() and getOutputSelectorOrNull() read the same key. getOutputSelector()
        // has no default, while getOutputSelectorOrNull() falls back to null.
        return (OutputSelector) retrieveOption(ImageOutputConfig.OUTPUT_SELECTOR);
    }

    @Override
    public final OutputSelector getOutputSelectorOrNull() {
        return (OutputSelector) retrieveOption(ImageOutputConfig.OUTPUT_SELECTOR, null);
    }

    @Override
    public final ArrayList R() {
        return I_2.b(this);
    }

    @Override
    public final CaptureType getCaptureType() {
        return ConfigDefaults.captureType(this);
    }

    /**
     * hasTargetAspectRatio depends on this check, so whatever ConfigDefaults.contains treats as
     * present decides whether getTargetAspectRatio may be called.
     */
    @Override
    public final boolean containsOption(ConfigOption option) {
        return ConfigDefaults.contains(this, option);
    }

    @Override
    public final boolean isZslDisabled() {
        return ConfigDefaults.zslDisabled(this);
    }

    @Override
    public final Set listOptions() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public final void k() {
        if (retrieveOption(EventOptions.CALLBACK_OPTION, null) != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public final Set getPriorities(ConfigOption option) {
        return ConfigDefaults.priorities(this, option);
    }

    @Override
    public final ConfigDescriptor getDescriptor() {
        return ConfigDefaults.descriptor(this);
    }

    @Override
    public final OptionPriority getOptionPriority(ConfigOption option) {
        return ConfigDefaults.priority(this, option);
    }

    @Override
    public final String getTargetName() {
        return ConfigDefaults.targetName(this);
    }

    @Override
    public final String getTargetName(String defaultName) {
        return ConfigDefaults.targetNameOrDefault(this, defaultName);
    }

    /**
     * The one-argument lookup has no fallback value; getInputFormat, getTargetAspectRatio and
     * getOutputSelector all rely on it.
     */
    @Override
    public final Object retrieveOption(ConfigOption option) {
        return ConfigDefaults.retrieve(this, option);
    }

    @Override
    public final void findOptions(OptionVisitor visitor) {
        ConfigDefaults.visitOptions(this, visitor);
    }

    /**
     * Every nullable getter in this class routes through this overload with null as the fallback.
     */
    @Override
    public final Object retrieveOption(ConfigOption option, Object defaultValue) {
        return ConfigDefaults.retrieveOrDefault(this, option, defaultValue);
    }

    /**
     * Lets a caller read the value stored under one specific OptionPriority rather than the
     * resolved one.
     */
    @Override
    public final Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        return ConfigDefaults.retrieveWithPriority(this, option, priority);
    }
}
