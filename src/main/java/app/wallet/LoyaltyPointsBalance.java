/*
 * Parcelable tagged value in which type says which field holds the balance: the int, the string,
 * the double, or the date string plus timestamp, using the codes in BalanceType. Each Builder
 * setter writes its value and sets type to match. The last setter called therefore decides the
 * type, while values from earlier setters stay in their fields. writeToParcel writes all six
 * fields whatever the type, leaving readers to pick by type.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import parcel.ParcelSpec;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "LoyaltyPointsBalanceCreator")
@ParcelSpec.Reserved(1)
public final class LoyaltyPointsBalance extends ParcelableBase {

   /**
    * The annotation names UNDEFINED as the value used when the parcel lacks id 7.
    */
   @ParcelSpec.Field(
      defaultValueUnchecked = "com.google.android.gms.wallet.wobs.LoyaltyPointsBalance.Type.UNDEFINED",
      id = 7
   )
   public int type;
   @ParcelSpec.Field(id = 2)
   public int intValue;
   @ParcelSpec.Field(id = 3)
   public String stringValue;
   @ParcelSpec.Field(id = 4)
   public double doubleValue;
   @ParcelSpec.Field(id = 5)
   public String dateString;
   @ParcelSpec.Field(id = 6)
   public long timestamp;

   public final class Builder {
      public Builder(LoyaltyPointsBalanceBuilderMarker marker) {}

      @NonNull
      public LoyaltyPointsBalance build() {
         return LoyaltyPointsBalance.this;
      }

      @NonNull
      public app.wallet.LoyaltyPointsBalance.Builder setDoubleValue(double doubleValue) {
         LoyaltyPointsBalance.this.doubleValue = doubleValue;
         // 2 is BalanceType.DOUBLE; for example, setIntValue(5) then setDoubleValue(2.5) ends with
         // type 2 while intValue still holds 5.
         LoyaltyPointsBalance.this.type = 2;
         return this;
      }

      @NonNull
      public app.wallet.LoyaltyPointsBalance.Builder setIntValue(int intValue) {
         LoyaltyPointsBalance.this.intValue = intValue;
         LoyaltyPointsBalance.this.type = 0;
         return this;
      }

      @NonNull
      public app.wallet.LoyaltyPointsBalance.Builder setDate(@NonNull String dateString, long timestamp) {
         // Both the display string and the timestamp are stored; type 3 is BalanceType.DATE.
         LoyaltyPointsBalance.this.dateString = dateString;
         LoyaltyPointsBalance.this.timestamp = timestamp;
         LoyaltyPointsBalance.this.type = 3;
         return this;
      }

      @NonNull
      public app.wallet.LoyaltyPointsBalance.Builder setStringValue(@NonNull String stringValue) {
         LoyaltyPointsBalance.this.stringValue = stringValue;
         LoyaltyPointsBalance.this.type = 1;
         return this;
      }
   }

   /**
    * Codes stored in type; the setters use these numbers as literals, so changing one here needs
    * the matching setter changed too.
    */
   public interface BalanceType {
      int DATE = 3;
      int DOUBLE = 2;
      int INT = 0;
      int STRING = 1;
      int UNDEFINED = -1;
   }

   public LoyaltyPointsBalance() {
      // A new balance starts UNDEFINED, with int and double set to -1, strings null and timestamp
      // 0.
      this.type = -1;
      this.intValue = -1;
      this.doubleValue = -1.0D;
   }

   @ParcelSpec.Constructor
   public LoyaltyPointsBalance(@ParcelSpec.Param(id = 2) int intValue, @ParcelSpec.Param(id = 3) String stringValue, @ParcelSpec.Param(id = 4) double doubleValue, @ParcelSpec.Param(id = 5) String dateString, @ParcelSpec.Param(id = 6) long timestamp, @ParcelSpec.Param(id = 7) int type) {
      this.intValue = intValue;
      this.stringValue = stringValue;
      this.doubleValue = doubleValue;
      this.dateString = dateString;
      this.timestamp = timestamp;
      this.type = type;
   }

   @NonNull
   public static LoyaltyPointsBalance.Builder newBuilder() {
      return (new LoyaltyPointsBalance()).new Builder(null);
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public double getDoubleValue() {
      return this.doubleValue;
   }

   public int getIntValue() {
      return this.intValue;
   }

   @NonNull
   public String getStringValue() {
      return this.stringValue;
   }

   public int getType() {
      // The builder setters and the no-arg constructor only ever set one of the BalanceType codes;
      // the parcel constructor accepts any int.
      return this.type;
   }

   @NonNull
   public String getDateString() {
      return this.dateString;
   }

   @NonNull
   public static final Parcelable.Creator<LoyaltyPointsBalance> CREATOR = new LoyaltyPointsBalanceCreator();

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      int start = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeInt(parcel, 2, this.intValue);
      ParcelWriter.writeString(parcel, 3, this.stringValue, false);
      ParcelWriter.writeDouble(parcel, 4, this.doubleValue);
      ParcelWriter.writeString(parcel, 5, this.dateString, false);
      ParcelWriter.writeLong(parcel, 6, this.timestamp);
      // The type tag is written last, under id 7.
      ParcelWriter.writeInt(parcel, 7, this.type);
      ParcelWriter.finishObject(parcel, start);
   }
}
