/*
 * Parcelable row holding a list of LabelValue items plus a deprecated single label and value. Its
 * inner Builder has no state of its own and edits the enclosing row directly, so newBuilder
 * creates a blank row and build returns that same row. Every writeToParcel writes all three
 * fields, the items as a typed list under id 4.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

import annotation.NonNull;
import parcel.ParcelSpec;
import parcel.ParcelWriter;
import parcel.ParcelableBase;
import util.ListUtils;

@ParcelSpec.ParcelClass(creator = "LabelValueRowCreator")
@ParcelSpec.Reserved(1)
public final class LabelValueRow extends ParcelableBase {
   @Deprecated
   @ParcelSpec.Field(id = 2)
   public String label;
   @Deprecated
   @ParcelSpec.Field(id = 3)
   public String value;
   /**
    * The reference is final but the list is not, so items is changed in place by the builder and
    * by anyone holding getItems.
    */
   @ParcelSpec.Field(id = 4, defaultValueUnchecked = "com.google.android.gms.common.util.ArrayUtils.newArrayList()")
   public final ArrayList<LabelValue> items;

   public final class Builder {
      /**
       * The marker argument is ignored; newBuilder passes null.
       */
      public Builder(LabelValueRowBuilderMarker marker) {}

      @NonNull
      public app.wallet.LabelValueRow.Builder addItem(@NonNull LabelValue item) {
         LabelValueRow.this.items.add(item);
         return this;
      }

      @NonNull
      public app.wallet.LabelValueRow.Builder addItems(@NonNull Collection<LabelValue> items) {
         LabelValueRow.this.items.addAll(items);
         return this;
      }

      @NonNull
      public LabelValueRow build() {
         return LabelValueRow.this;
      }

      @Deprecated
      @NonNull
      public app.wallet.LabelValueRow.Builder setValue(@NonNull String value) {
         LabelValueRow.this.value = value;
         return this;
      }

      @Deprecated
      @NonNull
      public app.wallet.LabelValueRow.Builder setLabel(@NonNull String label) {
         LabelValueRow.this.label = label;
         return this;
      }
   }

   public LabelValueRow() {
      // Starts with an empty list so addItem works without a null check.
      this.items = ListUtils.newArrayList();
   }

   @ParcelSpec.Constructor
   public LabelValueRow(@ParcelSpec.Param(id = 2) String label, @ParcelSpec.Param(id = 3) String value, @ParcelSpec.Param(id = 4) ArrayList<LabelValue> items) {
      this.label = label;
      this.value = value;
      this.items = items;
   }

   @NonNull
   public static app.wallet.LabelValueRow.Builder newBuilder() {
      // Each call makes a separate row, so two builders never share items.
      return (new LabelValueRow()).new Builder(null);
   }

   @Deprecated
   @NonNull
   public String getValue() {
      return this.value;
   }

   @Deprecated
   @NonNull
   public String getLabel() {
      return this.label;
   }

   @NonNull
   public ArrayList<LabelValue> getItems() {
      // Returns the live list, so changes made through it alter the row.
      return this.items;
   }

   @NonNull
   public static final Parcelable.Creator<LabelValueRow> CREATOR = new LabelValueRowCreator();

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      int start = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeString(parcel, 2, this.label, false);
      ParcelWriter.writeString(parcel, 3, this.value, false);
      ParcelWriter.writeTypedList(parcel, 4, this.items, false);
      ParcelWriter.finishObject(parcel, start);
   }
}
