/*
 * Holds an immutable value that pairs a name with a version, where a long timestamp of -1 makes
 * the int version stand in for it. Equality, hashing, text form and parcel output all go through
 * resolveVersion. Two instances therefore match when their names match and their resolved versions
 * are equal, even if they were built with different constructors.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.camera.core.impl.ToStringHelper;

import java.util.Arrays;

import util.ParcelWriter;

import parcel.ParcelableBase;

import creators.ParcelableCreator;

public final class NamedVersion extends ParcelableBase {
  public static final Parcelable.Creator<NamedVersion> CREATOR = new ParcelableCreator(3);
  
  public final String name;
  
  public final int version;
  
  public final long timestamp;
  
  public NamedVersion(long timestamp, String name, int version) { this.name = name; this.version = version; this.timestamp = timestamp; }
  
  public NamedVersion(String name, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
    // The -1 applies only to the int field, so resolveVersion still returns the timestamp unless
    // that is also -1.
    this.version = -1;
  }
  
  // -1 means no long version was given, so the int version is used
  public final long resolveVersion() { return (this.timestamp == -1L) ? this.version : this.timestamp; }
  
  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof NamedVersion))
      return false; 
    NamedVersion other = (NamedVersion) object;
    String str = this.name;
    // Example: (timestamp -1, "a", version 7) equals ("a", timestamp 7), since both resolve to 7.
    return (((str != null && str
      .equals(other.name)) || (this.name == null && other.name == null)) && 
      resolveVersion() == other
      .resolveVersion());
  }
  
  @Override
  public final int hashCode() {
    // The hash uses the resolved version, not the raw fields, so it agrees with equals.
    Long object = Long.valueOf(resolveVersion());
    return Arrays.hashCode(new Object[] { this.name, object });
  }
  
  @Override
  public final String toString() {
    ToStringHelper helper = new ToStringHelper(this);
    helper.add(this.name, "name");
    helper.add(Long.valueOf(resolveVersion()), "version");
    return helper.toString();
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value returned here is handed back to finishHeader once every field is written.
    int header = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.name);
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(this.version);
    // Field 3 holds the resolved version, so a -1 timestamp is written as the int version.
    long l = resolveVersion();
    ParcelWriter.writeHeader(parcel, 3, 8);
    parcel.writeLong(l);
    ParcelWriter.finishHeader(parcel, header);
  }
}
