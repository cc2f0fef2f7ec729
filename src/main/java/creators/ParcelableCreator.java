// Reads parcels written with util.ParcelWriter back into their objects.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.NamedVersion;

public final class ParcelableCreator implements Parcelable.Creator<NamedVersion> {
  // Only kind 3, NamedVersion, exists.
  public ParcelableCreator(int kind) {}

  // Reads the size after a header int and returns where its content ends.
  private static int end(Parcel parcel, int header) {
    int size = header >>> 16;
    if (size == 0xFFFF)
      size = parcel.readInt();
    return parcel.dataPosition() + size;
  }

  @Override
  public NamedVersion createFromParcel(Parcel parcel) {
    int end = end(parcel, parcel.readInt());
    String name = null;
    int version = -1;
    long timestamp = -1L;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      int next = end(parcel, header);
      switch (header & 0xFFFF) {
        case 1: name = parcel.readString(); break;
        case 2: version = parcel.readInt(); break;
        case 3: timestamp = parcel.readLong(); break;
      }
      // Unknown fields are skipped by their size.
      parcel.setDataPosition(next);
    }
    return new NamedVersion(timestamp, name, version);
  }

  @Override
  public NamedVersion[] newArray(int size) {
    return new NamedVersion[size];
  }
}
