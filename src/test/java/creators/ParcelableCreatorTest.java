// Tests that ParcelableCreator skips an unknown field, here one whose size needs a following int.
package creators;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import app.dialog.NamedVersion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
  @Test
  public void skipsLargeUnknownField() {
    Parcel parcel = Parcel.obtain();
    // beginHeader returns the position that finishHeader later uses to close the object.
    int position = ParcelWriter.beginHeader(parcel, 20293);
    // Field 9 is unknown to NamedVersion's creator, so its whole 0x10000-byte payload must be
    // skipped: 65532 array bytes plus the array's 4-byte length prefix make 65536.
    ParcelWriter.writeHeader(parcel, 9, 0x10000);
    parcel.writeByteArray(new byte[0x10000 - 4]);
    // The known fields follow the unknown one: 1 carries the name "scan" and 3 an 8-byte long
    // version 7.
    ParcelWriter.writeString(parcel, 1, "scan");
    ParcelWriter.writeHeader(parcel, 3, 8);
    parcel.writeLong(7L);
    ParcelWriter.finishHeader(parcel, position);
    // 42 sits after the object; reading it next proves the creator stopped exactly at the object's
    // end.
    parcel.writeInt(42);
    parcel.setDataPosition(0);
    assertEquals(new NamedVersion("scan", 7L), new ParcelableCreator(3).createFromParcel(parcel));
    assertEquals(42, parcel.readInt());
  }
}
