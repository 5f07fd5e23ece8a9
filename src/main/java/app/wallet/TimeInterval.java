/*
 * Parcelable pair of long start and end values, written under field ids 2 and 3 with id 1
 * reserved.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import parcel.ParcelSpec;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "TimeIntervalCreator")
@ParcelSpec.Reserved(1)
public final class TimeInterval extends ParcelableBase {
   @ParcelSpec.Field(id = 2)
   public long start;
   @ParcelSpec.Field(id = 3)
   public long end;

   /**
    * Both bounds start at 0.
    */
   public TimeInterval() {
   }

   @ParcelSpec.Constructor
   public TimeInterval(@ParcelSpec.Param(id = 2) long start, @ParcelSpec.Param(id = 3) long end) {
      // No check ties start to end, so an end before start is stored as given.
      this.start = start;
      this.end = end;
   }

   public long getStart() {
      return this.start;
   }

   public long getEnd() {
      return this.end;
   }

   @NonNull
   public static final Parcelable.Creator<TimeInterval> CREATOR = new TimeIntervalCreator();

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      // header holds the start position returned by beginObject, which finishObject needs.
      int header = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeLong(parcel, 2, this.start);
      ParcelWriter.writeLong(parcel, 3, this.end);
      ParcelWriter.finishObject(parcel, header);
   }
}
