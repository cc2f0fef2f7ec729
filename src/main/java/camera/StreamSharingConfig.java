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
 * Adapter that holds no option values itself: config is returned by v(), and every other getter
 * reads options through G, f0, h or the ConfigDefaults and I_2 helpers.
 */
public final class StreamSharingConfig implements UseCaseConfig, ImageOutputConfig, EventTarget {
    /**
     * Option key for the stream-sharing capture types list. Its value is read as a List.
     */
    public static final ConfigOption captureTypesOption =
            new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);

    public final OptionsBundle config;

    public StreamSharingConfig(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public final Config v() {
        return this.config;
    }

    @Override
    public final int y() {
        // Casting to Integer and unboxing to int throws NullPointerException if G yields null for
        // this key.
        return (Integer) G(ImageInputConfig.m);
    }

    @Override
    public final Range w() {
        // Passing null as the default means these getters return null when the option is absent,
        // and callers must handle that.
        return (Range) f0(UseCaseConfig.E, null);
    }

    @Override
    public final CaptureConfig p() {
        return (CaptureConfig) f0(UseCaseConfig.z, null);
    }

    @Override
    public final SessionConfig N() {
        return (SessionConfig) f0(UseCaseConfig.y, null);
    }

    @Override
    public final CaptureProfile Q() {
        return (CaptureProfile) f0(UseCaseConfig.A_3, null);
    }

    @Override
    public final CameraSelection g() {
        return (CameraSelection) f0(UseCaseConfig.D, null);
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
    public final boolean r() {
        // Check r() before t(), because t() unboxes the stored value and cannot return an int for
        // a missing one.
        return h(ImageOutputConfig.o);
    }

    @Override
    public final int t() {
        return (Integer) G(ImageOutputConfig.o);
    }

    @Override
    public final int O() {
        return ConfigDefaults.targetRotation(this);
    }

    @Override
    public final int I() {
        return ConfigDefaults.surfaceOccupancy(this);
    }

    @Override
    public final int c() {
        return I_2.d(this);
    }

    @Override
    public final boolean i() {
        return ConfigDefaults.highResolutionDisabled(this);
    }

    @Override
    public final List s() {
        return (List) f0(ImageOutputConfig.v, null);
    }

    @Override
    public final Size d() {
        return (Size) f0(ImageOutputConfig.s, null);
    }

    @Override
    public final Size a0() {
        return (Size) f0(ImageOutputConfig.t, null);
    }

    @Override
    public final Size X() {
        return (Size) f0(ImageOutputConfig.u, null);
    }

    @Override
    public final OutputSelector u() {
        // u() and S() read the same key. u() has no default, while S() falls back to null.
        return (OutputSelector) G(ImageOutputConfig.w);
    }

    @Override
    public final OutputSelector S() {
        return (OutputSelector) f0(ImageOutputConfig.w, null);
    }

    @Override
    public final ArrayList R() {
        return I_2.b(this);
    }

    @Override
    public final CaptureType e() {
        return ConfigDefaults.captureType(this);
    }

    @Override
    public final boolean h(ConfigOption option) {
        return ConfigDefaults.contains(this, option);
    }

    @Override
    public final boolean Z() {
        return ConfigDefaults.zslDisabled(this);
    }

    @Override
    public final Set L() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public final void k() {
        // Rejects configs that carry a callback option by throwing ClassCastException. A config
        // without that option passes silently.
        if (f0(EventOptions.CALLBACK_OPTION, null) != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public final Set W(ConfigOption option) {
        return ConfigDefaults.priorities(this, option);
    }

    @Override
    public final ConfigDescriptor l() {
        return ConfigDefaults.descriptor(this);
    }

    @Override
    public final OptionPriority e0(ConfigOption option) {
        return ConfigDefaults.priority(this, option);
    }

    @Override
    public final String q() {
        return ConfigDefaults.targetName(this);
    }

    @Override
    public final String Y(String str) {
        return ConfigDefaults.targetNameOrDefault(this, str);
    }

    @Override
    public final Object G(ConfigOption option) {
        return ConfigDefaults.retrieve(this, option);
    }

    @Override
    public final void f(OptionVisitor visitor) {
        ConfigDefaults.visitOptions(this, visitor);
    }

    @Override
    public final Object f0(ConfigOption option, Object defaultValue) {
        return ConfigDefaults.retrieveOrDefault(this, option, defaultValue);
    }

    @Override
    public final Object n(ConfigOption option, OptionPriority priority) {
        return ConfigDefaults.retrieveWithPriority(this, option, priority);
    }
}
