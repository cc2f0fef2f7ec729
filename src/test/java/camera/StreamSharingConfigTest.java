// StreamSharingConfig answers its getters from the wrapped OptionsBundle.
package camera;

import static org.junit.Assert.*;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.*;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Callable;

import options.EventOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamSharingConfigTest {
    @Test
    public void answersFromOptions() {
        // Every option goes into one OptionsBundle, which the config under test wraps.
        OptionsBundle q = new OptionsBundle();
        Range range = new Range<>(15, 30);
        Size size = new Size(640, 480);
        List sizes = Arrays.asList(size);
        q.insert(ImageInputConfig.INPUT_FORMAT, OptionPriority.OPTIONAL, 35);
        q.insert(UseCaseConfig.TARGET_FRAME_RATE, OptionPriority.OPTIONAL, range);
        // TARGET_ASPECT_RATIO is stored twice, 1 at OPTIONAL and then 2 at REQUIRED; a plain get
        // answers 2, the REQUIRED value, while each value stays retrievable under its own
        // priority.
        q.insert(ImageOutputConfig.TARGET_ASPECT_RATIO, OptionPriority.OPTIONAL, 1);
        q.insert(ImageOutputConfig.TARGET_ASPECT_RATIO, OptionPriority.REQUIRED, 2);
        q.insert(ImageOutputConfig.TARGET_RESOLUTION, OptionPriority.OPTIONAL, size);
        q.insert(ImageOutputConfig.SUPPORTED_RESOLUTIONS, OptionPriority.OPTIONAL, sizes);
        q.insert(ImageOutputConfig.ROTATION, OptionPriority.OPTIONAL, 3);
        q.insert(ImageOutputConfig.I_2_B, OptionPriority.OPTIONAL, sizes);
        q.insert(UseCaseConfig.I_2_A, OptionPriority.OPTIONAL, 4);
        q.insert(UseCaseConfig.ZSL_DISABLED, OptionPriority.OPTIONAL, true);
        q.insert(UseCaseConfig.CAPTURE_TYPE, OptionPriority.OPTIONAL, CaptureType.PREVIEW);
        q.insert(UseCaseConfig.TARGET_NAME, OptionPriority.OPTIONAL, "t");
        StreamSharingConfig c = new StreamSharingConfig(q);

        assertEquals(35, c.getInputFormat());
        // assertSame checks that the getters return the very objects inserted, not equal copies.
        assertSame(range, c.getTargetFrameRate());
        assertSame(size, c.getTargetResolution());
        assertSame(sizes, c.getSupportedResolutions());
        assertTrue(c.hasTargetAspectRatio());
        assertEquals(2, c.getTargetAspectRatio());
        assertEquals(3, c.getTargetRotation());
        assertEquals(sizes, c.R());
        assertNotSame(sizes, c.R());
        assertEquals(4, c.d0());
        assertTrue(c.isZslDisabled());
        assertEquals(CaptureType.PREVIEW, c.getCaptureType());
        assertEquals("t", c.getTargetName());
        assertEquals("t", c.getTargetName("d"));
        // getPriorities lists both priorities held for the key, and getOptionPriority picks
        // REQUIRED, the one whose value a plain get returns.
        assertEquals(EnumSet.of(OptionPriority.REQUIRED, OptionPriority.OPTIONAL), c.getPriorities(ImageOutputConfig.TARGET_ASPECT_RATIO));
        assertEquals(OptionPriority.REQUIRED, c.getOptionPriority(ImageOutputConfig.TARGET_ASPECT_RATIO));
        assertEquals(1, c.retrieveOptionWithPriority(ImageOutputConfig.TARGET_ASPECT_RATIO, OptionPriority.OPTIONAL));
        // ALWAYS_OVERRIDE was never stored for this key, so asking for it throws
        // IllegalArgumentException rather than returning null.
        assertThrows(IllegalArgumentException.class, () -> c.retrieveOptionWithPriority(ImageOutputConfig.TARGET_ASPECT_RATIO, OptionPriority.ALWAYS_OVERRIDE));
        // There are 12 inserts but 11 options, because the two aspect-ratio entries share one key.
        assertEquals(11, c.listOptions().size());
        int[] visits = {0};
        // The first visit makes visits 1 and answers true; the second makes it 2 and answers
        // false, so a count of exactly 2 shows findOptions stops at the first false answer.
        c.findOptions(o -> ++visits[0] < 2);
        assertEquals(2, visits[0]);
        c.k();
        q.insert(EventOptions.CALLBACK_OPTION, OptionPriority.OPTIONAL, new Object());
        assertThrows(ClassCastException.class, c::k);
    }

    @Test
    public void absentOptions() {
        // An empty bundle separates the getters that have a fallback from those that require their
        // option.
        StreamSharingConfig c = new StreamSharingConfig(new OptionsBundle());
        // With nothing stored, the nullable getters answer null, getSurfaceOccupancy answers 0,
        // the flags answer false, and getTargetName("d") returns its default.
        assertNull(c.getDefaultCaptureConfig());
        assertNull(c.getDefaultResolution());
        assertNull(c.getOutputSelectorOrNull());
        assertNull(c.R());
        assertEquals(-1, c.F());
        assertEquals(0, c.getSurfaceOccupancy());
        assertFalse(c.isHighResolutionDisabled());
        assertFalse(c.hasTargetAspectRatio());
        assertEquals("d", c.getTargetName("d"));
        // These getters have no default, so a missing option throws IllegalArgumentException
        // instead of yielding null.
        for (Callable g : new Callable[] {c::getInputFormat, c::getTargetAspectRatio, c::getOutputSelector, c::getTargetName, c::getCaptureType}) {
            assertThrows(IllegalArgumentException.class, g::call);
        }
    }
}
