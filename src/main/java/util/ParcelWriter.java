// Writes parcel fields behind id/size headers, in the layout ParcelableCreator reads.
package util;

import android.os.Parcel;

public final class ParcelWriter {
  // A header int holds the size in its high 16 bits and the id in its low 16 bits; a size of
  // 0xFFFF or more is written as 0xFFFF there, followed by an int with the real size.
  public static void writeHeader(Parcel parcel, int id, int size) {
    if (size < 0xFFFF) {
      parcel.writeInt(size << 16 | id);
    } else {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    }
  }

  // Writes a long-form header whose size int finishHeader overwrites later.
  public static int beginHeader(Parcel parcel, int id) {
    writeHeader(parcel, id, 0xFFFF);
    return parcel.dataPosition();
  }

  public static void finishHeader(Parcel parcel, int position) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(position - 4);
    parcel.writeInt(end - position);
    parcel.setDataPosition(end);
  }

  public static void writeString(Parcel parcel, int id, String value) {
    if (value == null)
      return;
    int position = beginHeader(parcel, id);
    parcel.writeString(value);
    finishHeader(parcel, position);
  }
}
