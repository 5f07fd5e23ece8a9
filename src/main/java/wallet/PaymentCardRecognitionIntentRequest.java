/*
 * Carries one int recognition type to and from a parcel under id 1. Instances come from the id
 * constructor, from createDefault, or from newBuilder. The Builder's build passes whether the type
 * is nonzero, along with a message, to J3.z_2.b, then returns the enclosing instance itself.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import k.O_2;

@L3.c_2.a_2(creator = "PaymentCardRecognitionIntentRequestCreator")
public class PaymentCardRecognitionIntentRequest extends L3.a_2 {
    @O_2
    public static final Parcelable.Creator<PaymentCardRecognitionIntentRequest> CREATOR = new PaymentCardRecognitionIntentRequestCreator();
    @L3.c_2.c_3(id = 1)
    public int recognitionType;

    public PaymentCardRecognitionIntentRequest() {
    }

    @L3.c_2.b_2
    public PaymentCardRecognitionIntentRequest(@L3.c_2.e_2(id = 1) int recognitionType) {
        this.recognitionType = recognitionType;
    }

    @O_2
    public static PaymentCardRecognitionIntentRequest createDefault() {
        PaymentCardRecognitionIntentRequest pcrReq = new PaymentCardRecognitionIntentRequest();
        PaymentCardRecognitionIntentRequest.Builder builder = pcrReq.new Builder(null);
        // The Builder shares this instance, so setting the type after creating the Builder still
        // reaches build, and the value 1 makes the nonzero condition true.
        pcrReq.recognitionType = 1;
        return builder.build();
    }

    @O_2
    public static PaymentCardRecognitionIntentRequest.Builder newBuilder() {
        // The Builder has no setter, and recognitionType is a public field that starts at 0, so
        // build sees 0 unless the caller assigns the field first.
        return new PaymentCardRecognitionIntentRequest().new Builder(null);
    }

    /**
     * Writes only recognitionType under id 1, the same id as the constructor parameter, between
     * the opening and closing calls.
     */
    @Override
    public final void writeToParcel(@O_2 Parcel parcel, int flags) {
        int start = L3.b_2.a(parcel);
        L3.b_2.F(parcel, 1, this.recognitionType);
        L3.b_2.b(parcel, start);
    }

    public final class Builder {
        public Builder(PaymentRequestBuilderMarker paymentRequestBuilderMarker) {
        }

        @O_2
        public PaymentCardRecognitionIntentRequest build() {
            J3.z_2.b(PaymentCardRecognitionIntentRequest.this.recognitionType != 0,"The paymentCardRecognitionType is required when creating a PaymentCardRecognitionIntentRequest.");
            return PaymentCardRecognitionIntentRequest.this;
        }
    }
}
