// Tests NamedVersion's parcel round trip, equality and toString.
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedVersionTest {
  /**
   * Writes, rewinds to 0 and reads back through CREATOR, the order a Parcel round trip needs.
   */
  private static NamedVersion roundTrip(NamedVersion value) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return NamedVersion.CREATOR.createFromParcel(parcel);
  }

  @Test
  public void roundTripsAndComparesByResolvedVersion() {
    NamedVersion stamped = new NamedVersion("scan", 5L);
    // A -1 stamp with int version 5 must equal the stamped ("scan", 5L) value and hash the same,
    // so equality goes by the version both resolve to.
    NamedVersion plain = new NamedVersion(-1L, "scan", 5);
    assertEquals(stamped, roundTrip(stamped));
    assertEquals(plain, roundTrip(plain));
    assertEquals(stamped, plain);
    assertEquals(stamped.hashCode(), plain.hashCode());
    // toString shows only the name and the resolved version.
    assertEquals("NamedVersion{name=scan, version=5}", plain.toString());
  }
}
