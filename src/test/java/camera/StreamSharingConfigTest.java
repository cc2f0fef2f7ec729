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
        OptionsBundle q = new OptionsBundle();
        Range range = new Range<>(15, 30);
        Size size = new Size(640, 480);
        List sizes = Arrays.asList(size);
        q.insert(ImageInputConfig.m, OptionPriority.OPTIONAL, 35);
        q.insert(UseCaseConfig.E, OptionPriority.OPTIONAL, range);
        q.insert(ImageOutputConfig.o, OptionPriority.OPTIONAL, 1);
        q.insert(ImageOutputConfig.o, OptionPriority.REQUIRED, 2);
        q.insert(ImageOutputConfig.s, OptionPriority.OPTIONAL, size);
        q.insert(ImageOutputConfig.v, OptionPriority.OPTIONAL, sizes);
        q.insert(ImageOutputConfig.ROTATION, OptionPriority.OPTIONAL, 3);
        q.insert(ImageOutputConfig.I_2_B, OptionPriority.OPTIONAL, sizes);
        q.insert(UseCaseConfig.I_2_A, OptionPriority.OPTIONAL, 4);
        q.insert(UseCaseConfig.ZSL_DISABLED, OptionPriority.OPTIONAL, true);
        q.insert(UseCaseConfig.CAPTURE_TYPE, OptionPriority.OPTIONAL, CaptureType.PREVIEW);
        q.insert(UseCaseConfig.TARGET_NAME, OptionPriority.OPTIONAL, "t");
        StreamSharingConfig c = new StreamSharingConfig(q);

        assertEquals(35, c.y());
        assertSame(range, c.w());
        assertSame(size, c.d());
        assertSame(sizes, c.s());
        assertTrue(c.r());
        assertEquals(2, c.t());
        assertEquals(3, c.O());
        assertEquals(sizes, c.R());
        assertNotSame(sizes, c.R());
        assertEquals(4, c.d0());
        assertTrue(c.Z());
        assertEquals(CaptureType.PREVIEW, c.e());
        assertEquals("t", c.q());
        assertEquals("t", c.Y("d"));
        assertEquals(EnumSet.of(OptionPriority.REQUIRED, OptionPriority.OPTIONAL), c.W(ImageOutputConfig.o));
        assertEquals(OptionPriority.REQUIRED, c.e0(ImageOutputConfig.o));
        assertEquals(1, c.n(ImageOutputConfig.o, OptionPriority.OPTIONAL));
        assertThrows(IllegalArgumentException.class, () -> c.n(ImageOutputConfig.o, OptionPriority.ALWAYS_OVERRIDE));
        assertEquals(11, c.L().size());
        int[] visits = {0};
        c.f(o -> ++visits[0] < 2);
        assertEquals(2, visits[0]);
        c.k();
        q.insert(EventOptions.CALLBACK_OPTION, OptionPriority.OPTIONAL, new Object());
        assertThrows(ClassCastException.class, c::k);
    }

    @Test
    public void absentOptions() {
        StreamSharingConfig c = new StreamSharingConfig(new OptionsBundle());
        assertNull(c.p());
        assertNull(c.a0());
        assertNull(c.S());
        assertNull(c.R());
        assertEquals(-1, c.F());
        assertEquals(0, c.I());
        assertFalse(c.i());
        assertFalse(c.r());
        assertEquals("d", c.Y("d"));
        for (Callable g : new Callable[] {c::y, c::t, c::u, c::q, c::e}) {
            assertThrows(IllegalArgumentException.class, g::call);
        }
    }
}
