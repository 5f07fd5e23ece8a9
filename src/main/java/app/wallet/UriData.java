/*
 * Parcelable pair of a URI string and a description, written as a safe-parcel object under field
 * ids 2 and 3 with id 1 reserved, and read back by UriDataCreator.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import parcel.ParcelSpec;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "UriDataCreator")
@ParcelSpec.Reserved(1)
public final class UriData extends ParcelableBase {
   @ParcelSpec.Field(id = 2)
   public String uri;
   @ParcelSpec.Field(id = 3)
   public String description;

   /**
    * Leaves uri and description null although the getters are marked NonNull.
    */
   public UriData() {
   }

   @ParcelSpec.Constructor
   public UriData(@ParcelSpec.Param(id = 2) @NonNull String uri, @ParcelSpec.Param(id = 3) @NonNull String description) {
      // The uri string is stored as given, not parsed.
      this.uri = uri;
      this.description = description;
   }

   @NonNull
   public String getUri() {
      return this.uri;
   }

   @NonNull
   public String getDescription() {
      return this.description;
   }

   @NonNull
   public static final Parcelable.Creator<UriData> CREATOR = new UriDataCreator();

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      int start = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeString(parcel, 2, this.uri, false);
      ParcelWriter.writeString(parcel, 3, this.description, false);
      ParcelWriter.finishObject(parcel, start);
   }
}
