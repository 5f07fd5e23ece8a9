/*
 * Wraps one PendingIntent and writes it to a parcel under id 1, the same id as the constructor
 * parameter, passing the write flags along. The no-argument constructor leaves it null, and
 * getPendingIntent returns it as stored.
 */
package wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import k.O_2;

@L3.c_2.a_2(creator = "PaymentCardRecognitionIntentResponseCreator")
public class PaymentCardRecognitionIntentResponse extends L3.a_2 {
    @O_2
    public static final Parcelable.Creator<PaymentCardRecognitionIntentResponse> CREATOR = new PaymentCardRecognitionIntentResponseCreator();
    @L3.c_2.c_3(id = 1)
    public PendingIntent pendingIntent;

    public PaymentCardRecognitionIntentResponse() {
    }

    @L3.c_2.b_2
    public PaymentCardRecognitionIntentResponse(@L3.c_2.e_2(id = 1) PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @O_2
    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final void writeToParcel(@O_2 Parcel parcel, int flags) {
        int start = L3.b_2.a(parcel);
        L3.b_2.S(parcel, 1, this.pendingIntent, flags, false);
        L3.b_2.b(parcel, start);
    }
}
