/*
 * Parcelable loyalty points entry with an account id, a LoyaltyPointsBalance and a deprecated
 * validity TimeInterval. They are written under field ids 2, 3 and 5, with ids 1 and 4 reserved.
 * The inner Builder edits its enclosing object, so newBuilder makes an empty entry and build
 * returns that entry itself.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import parcel.ParcelSpec;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "LoyaltyPointsCreator")
@ParcelSpec.Reserved({1, 4})
public final class LoyaltyPoints extends ParcelableBase {
   @ParcelSpec.Field(id = 2)
   public String accountId;
   @ParcelSpec.Field(id = 3)
   public LoyaltyPointsBalance balance;
   @Deprecated
   @ParcelSpec.Field(id = 5)
   public TimeInterval validity;

   public final class Builder {
      public Builder(LoyaltyPointsBuilderMarker marker) {}

      @NonNull
      public LoyaltyPoints build() {
         return LoyaltyPoints.this;
      }

      @NonNull
      public app.wallet.LoyaltyPoints.Builder setBalance(@NonNull LoyaltyPointsBalance balance) {
         LoyaltyPoints.this.balance = balance;
         return this;
      }

      @NonNull
      public app.wallet.LoyaltyPoints.Builder setAccountId(@NonNull String accountId) {
         LoyaltyPoints.this.accountId = accountId;
         return this;
      }

      /**
       * The argument is discarded; no field holds a note, so getNote cannot return it.
       */
      @Deprecated
      @NonNull
      public app.wallet.LoyaltyPoints.Builder setNote(@NonNull String note) {
         return this;
      }

      @Deprecated
      @NonNull
      public app.wallet.LoyaltyPoints.Builder setValidity(@NonNull TimeInterval validity) {
         LoyaltyPoints.this.validity = validity;
         return this;
      }
   }

   // Leaves all three fields null.
   public LoyaltyPoints() {
   }

   @ParcelSpec.Constructor
   public LoyaltyPoints(@ParcelSpec.Param(id = 2) String accountId, @ParcelSpec.Param(id = 3) LoyaltyPointsBalance balance, @ParcelSpec.Param(id = 5) TimeInterval validity) {
      this.accountId = accountId;
      this.balance = balance;
      this.validity = validity;
   }

   @NonNull
   public static app.wallet.LoyaltyPoints.Builder newBuilder() {
      // Each call builds on a new entry, so separate builders never share state.
      return (new LoyaltyPoints()).new Builder(null);
   }

   @NonNull
   public String getAccountId() {
      return this.accountId;
   }

   @Deprecated
   @NonNull
   public String getNote() {
      // Always returns a constant, independent of anything stored.
      return "";
   }

   @Deprecated
   @NonNull
   public TimeInterval getValidity() {
      return this.validity;
   }

   @NonNull
   public LoyaltyPointsBalance getBalance() {
      return this.balance;
   }

   @NonNull
   public static final Parcelable.Creator<LoyaltyPoints> CREATOR = new LoyaltyPointsCreator();

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      int start = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeString(parcel, 2, this.accountId, false);
      // Balance and validity are each embedded as nested objects, written with the same flags this
      // method received.
      ParcelWriter.writeParcelable(parcel, 3, this.balance, flags, false);
      ParcelWriter.writeParcelable(parcel, 5, this.validity, flags, false);
      ParcelWriter.finishObject(parcel, start);
   }
}
