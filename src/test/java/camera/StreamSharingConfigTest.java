// StreamSharingConfig answers its getters from the wrapped Q_2.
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
        Q_2 q = new Q_2();
        Range range = new Range<>(15, 30);
        Size size = new Size(640, 480);
        List sizes = Arrays.asList(size);
        q.insert(H_2.m, z_2.OPTIONAL, 35);
        q.insert(l0_2.E, z_2.OPTIONAL, range);
        q.insert(J_2.o, z_2.OPTIONAL, 1);
        q.insert(J_2.o, z_2.REQUIRED, 2);
        q.insert(J_2.s, z_2.OPTIONAL, size);
        q.insert(J_2.v, z_2.OPTIONAL, sizes);
        q.insert(J_2.ROTATION, z_2.OPTIONAL, 3);
        q.insert(J_2.I_2_B, z_2.OPTIONAL, sizes);
        q.insert(l0_2.I_2_A, z_2.OPTIONAL, 4);
        q.insert(l0_2.ZSL_DISABLED, z_2.OPTIONAL, true);
        q.insert(l0_2.CAPTURE_TYPE, z_2.OPTIONAL, n0_2.PREVIEW);
        q.insert(l0_2.TARGET_NAME, z_2.OPTIONAL, "t");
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
        assertEquals(n0_2.PREVIEW, c.e());
        assertEquals("t", c.q());
        assertEquals("t", c.Y("d"));
        assertEquals(EnumSet.of(z_2.REQUIRED, z_2.OPTIONAL), c.W(J_2.o));
        assertEquals(z_2.REQUIRED, c.e0(J_2.o));
        assertEquals(1, c.n(J_2.o, z_2.OPTIONAL));
        assertThrows(IllegalArgumentException.class, () -> c.n(J_2.o, z_2.ALWAYS_OVERRIDE));
        assertEquals(11, c.L().size());
        int[] visits = {0};
        c.f(o -> ++visits[0] < 2);
        assertEquals(2, visits[0]);
        c.k();
        q.insert(EventOptions.CALLBACK_OPTION, z_2.OPTIONAL, new Object());
        assertThrows(ClassCastException.class, c::k);
    }

    @Test
    public void absentOptions() {
        StreamSharingConfig c = new StreamSharingConfig(new Q_2());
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
