/*
 * Parcelable message with header and body strings, a TimeInterval and two deprecated UriData
 * links, written under field ids 2 to 6 with id 1 reserved. The inner Builder edits its enclosing
 * message, so newBuilder starts from a blank message and build returns that same message. Setters
 * called after build still change it.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull;
import parcel.ParcelSpec;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "WalletObjectMessageCreator")
@ParcelSpec.Reserved(1)
public final class WalletObjectMessage extends ParcelableBase {
   @ParcelSpec.Field(id = 2)
   public String header;
   @ParcelSpec.Field(id = 3)
   public String body;
   @ParcelSpec.Field(id = 4)
   public TimeInterval interval;
   /**
    * Deprecated but still read and written as field 5, as actionUri is under 6.
    */
   @Deprecated
   @ParcelSpec.Field(id = 5)
   public UriData imageUri;
   @Deprecated
   @ParcelSpec.Field(id = 6)
   public UriData actionUri;

   public final class Builder {
      /**
       * The marker is ignored; newBuilder passes null.
       */
      public Builder(WalletObjectMessageBuilderMarker marker) {}

      @NonNull
      public WalletObjectMessage build() {
         return WalletObjectMessage.this;
      }

      @Deprecated
      @NonNull
      public app.wallet.WalletObjectMessage.Builder setImageUri(@NonNull UriData imageUri) {
         WalletObjectMessage.this.imageUri = imageUri;
         return this;
      }

      @NonNull
      public app.wallet.WalletObjectMessage.Builder setBody(@NonNull String body) {
         WalletObjectMessage.this.body = body;
         return this;
      }

      @NonNull
      public app.wallet.WalletObjectMessage.Builder setInterval(@NonNull TimeInterval interval) {
         // The interval is kept by reference, so later changes to that TimeInterval show up in the
         // message.
         WalletObjectMessage.this.interval = interval;
         return this;
      }

      @NonNull
      public app.wallet.WalletObjectMessage.Builder setHeader(@NonNull String header) {
         WalletObjectMessage.this.header = header;
         return this;
      }

      @Deprecated
      @NonNull
      public app.wallet.WalletObjectMessage.Builder setActionUri(@NonNull UriData actionUri) {
         WalletObjectMessage.this.actionUri = actionUri;
         return this;
      }
   }

   /**
    * All five fields start null, though the getters are marked NonNull.
    */
   public WalletObjectMessage() {
   }

   @ParcelSpec.Constructor
   public WalletObjectMessage(@ParcelSpec.Param(id = 2) String header, @ParcelSpec.Param(id = 3) String body, @ParcelSpec.Param(id = 4) TimeInterval interval, @ParcelSpec.Param(id = 5) UriData imageUri, @ParcelSpec.Param(id = 6) UriData actionUri) {
      this.header = header;
      this.body = body;
      this.interval = interval;
      this.imageUri = imageUri;
      this.actionUri = actionUri;
   }

   @NonNull
   public static app.wallet.WalletObjectMessage.Builder newBuilder() {
      // Each call wraps a new message, so builders never share state.
      return (new WalletObjectMessage()).new Builder(null);
   }

   @NonNull
   public String getBody() {
      return this.body;
   }

   @NonNull
   public TimeInterval getInterval() {
      // Returns the stored interval itself, not a copy.
      return this.interval;
   }

   @NonNull
   public String getHeader() {
      return this.header;
   }

   @Deprecated
   @NonNull
   public UriData getActionUri() {
      return this.actionUri;
   }

   @Deprecated
   @NonNull
   public UriData getImageUri() {
      return this.imageUri;
   }

   @NonNull
   public static final Parcelable.Creator<WalletObjectMessage> CREATOR = new WalletObjectMessageCreator();

   @Override
   public void writeToParcel(@NonNull Parcel parcel, int flags) {
      int start = ParcelWriter.beginObject(parcel);
      ParcelWriter.writeString(parcel, 2, this.header, false);
      ParcelWriter.writeString(parcel, 3, this.body, false);
      // interval, imageUri and actionUri are embedded as nested parcelables using the caller's
      // flags.
      ParcelWriter.writeParcelable(parcel, 4, this.interval, flags, false);
      ParcelWriter.writeParcelable(parcel, 5, this.imageUri, flags, false);
      ParcelWriter.writeParcelable(parcel, 6, this.actionUri, flags, false);
      ParcelWriter.finishObject(parcel, start);
   }
}
