/*
 * Rebuilds a CommonWalletObject from a safe-parcel stream. It reads the object header to find
 * where the object ends, then loops over field headers, dispatching on each field id into a local.
 * It finally passes all the locals to the CommonWalletObject constructor. Only field ids 2 to 20
 * are read; any other id is skipped, so a parcel carrying extra fields still reads.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

import util.ListUtils;

public final class CommonWalletObjectCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the parcel position where this object's data stops; the loop must not read past it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Lists start empty rather than null, so a parcel lacking a list field still yields empty
      // lists; strings and the interval stay null, state 0 and securityEnabled false.
      ArrayList messages = ListUtils.newArrayList();
      ArrayList locations = ListUtils.newArrayList();
      ArrayList infoRows = ListUtils.newArrayList();
      ArrayList uris = ListUtils.newArrayList();
      ArrayList textModules = ListUtils.newArrayList();
      ArrayList links = ListUtils.newArrayList();
      int state = 0;
      boolean securityEnabled = false;
      String id = null;
      String accountId = null;
      String description = null;
      String barcodeAlternateText = null;
      String classId = null;
      String hexBackgroundColor = null;
      String logo = null;
      String heroImage = null;
      TimeInterval validTimeInterval = null;
      String notes = null;
      String issuerName = null;

      while (parcel.dataPosition() < end) {
         // If an id appears twice, the later value overwrites the earlier one.
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            id = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            accountId = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            description = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            barcodeAlternateText = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            classId = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            hexBackgroundColor = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            logo = SafeParcelReader.createString(parcel, header);
            break;
         case 9:
            heroImage = SafeParcelReader.createString(parcel, header);
            break;
         case 10:
            state = SafeParcelReader.readInt(parcel, header);
            break;
         case 11:
            // A list field replaces the preset empty list with the one read from the parcel.
            messages = SafeParcelReader.createTypedList(parcel, header, WalletObjectMessage.CREATOR);
            break;
         case 12:
            validTimeInterval = SafeParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
            break;
         case 13:
            locations = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
            break;
         case 14:
            notes = SafeParcelReader.createString(parcel, header);
            break;
         case 15:
            issuerName = SafeParcelReader.createString(parcel, header);
            break;
         case 16:
            infoRows = SafeParcelReader.createTypedList(parcel, header, LabelValueRow.CREATOR);
            break;
         case 17:
            securityEnabled = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 18:
            // Fields 18 and 20 both hold UriData lists but go to different constructor slots.
            uris = SafeParcelReader.createTypedList(parcel, header, UriData.CREATOR);
            break;
         case 19:
            textModules = SafeParcelReader.createTypedList(parcel, header, TextModuleData.CREATOR);
            break;
         case 20:
            links = SafeParcelReader.createTypedList(parcel, header, UriData.CREATOR);
            break;
         // Unknown ids, such as 1 or anything above 20, are skipped so that the next header is
         // read at its proper position.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at end, catching a field that overran the object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Argument order must match the constructor's parameter order; for example, a parcel holding
      // only fields 2 and 10 yields an object with that id and state, empty lists and every other
      // string null.
      return new CommonWalletObject(id, accountId, description, barcodeAlternateText, classId, hexBackgroundColor, logo, heroImage, state, messages, validTimeInterval, locations, notes, issuerName, infoRows, securityEnabled, uris, textModules, links);
   }

   @Override
   public final Object[] newArray(int size) {
      // Used when reading arrays of this type; the elements start null.
      return new CommonWalletObject[size];
   }
}
