/*
 * Parcelable pair of a name and a text string, written as a safe-parcel object under field ids 2
 * and 3 with id 1 reserved, and read back by TextModuleDataCreator.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import parcel.ParcelSpec;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "TextModuleDataCreator")
@ParcelSpec.Reserved(1)
public final class TextModuleData extends ParcelableBase {
   @ParcelSpec.Field(id = 2)
   public String name;
   @ParcelSpec.Field(id = 3)
   public String text;

   /**
    * Leaves name and text null although the getters are marked NonNull.
    */
   public TextModuleData() {
   }

   @ParcelSpec.Constructor
   public TextModuleData(@ParcelSpec.Param(id = 2) @NonNull String name, @ParcelSpec.Param(id = 3) @NonNull String text) {
      this.name = name;
      this.text = text;
   }

   @NonNull
   public String getName() {
      return this.name;
   }

   @NonNull
   public String getText() {
      return this.text;
   }

   @NonNull
   public static final Parcelable.Creator<TextModuleData> CREATOR = new TextModuleDataCreator();

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      // The start position from beginObject must be passed to finishObject to close the object.
      int start = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeString(parcel, 2, this.name, false);
      ParcelWriter.writeString(parcel, 3, this.text, false);
      ParcelWriter.finishObject(parcel, start);
   }
}
