/*
 * Parcelable label/value pair written as a safe-parcel object, with the label under field id 2 and
 * the value under 3 and id 1 reserved; LabelValueCreator reads it back.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import parcel.ParcelSpec;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "LabelValueCreator")
@ParcelSpec.Reserved(1)
public final class LabelValue extends ParcelableBase {

   @ParcelSpec.Field(id = 2)
   public String label;

   @ParcelSpec.Field(id = 3)
   public String value;

   /**
    * Leaves both fields null, even though the getters are marked NonNull.
    */
   public LabelValue() {}

   @ParcelSpec.Constructor
   public LabelValue(@ParcelSpec.Param(id = 2) @NonNull String label, @ParcelSpec.Param(id = 3) @NonNull String value) {
      this.label = label;
      this.value = value;
   }

   @NonNull
   public String getValue() {
      return value;
   }

   @NonNull
   public String getLabel() {
      return label;
   }

   @NonNull
   public static final Parcelable.Creator<LabelValue> CREATOR = new LabelValueCreator();

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      // beginObject returns the object's start position, which finishObject needs to close the
      // object; the ids written here must match the creator's cases.
      int start = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeString(parcel, 2, label, false);
      ParcelWriter.writeString(parcel, 3, value, false);
      ParcelWriter.finishObject(parcel, start);
   }
}
