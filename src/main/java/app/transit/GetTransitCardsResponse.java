/*
 * Carries transit cards, a pay logo in a light and a dark form, and transit payment options. These
 * are written to a parcel as fields 1 to 4 and read back by GetTransitCardsResponseParcelCreator
 * through CREATOR. equals compares the two arrays element by element with Arrays.equals and the
 * bitmaps through J3.x_2.b. hashCode reduces each array to Arrays.hashCode first, so separate but
 * element-equal arrays feed the same numbers to J3.x_2.c.
 */
package app.transit;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

@J3.E_2
@L3.c_2.a_2(creator = "GetTransitCardsResponseCreator")
public final class GetTransitCardsResponse extends L3.a_2 {

    /**
     * The ids 1 to 4 on these fields are the numbers used in writeToParcel and matched in the
     * creator, so changing one means changing all three places.
     */
    @L3.c_2.c_3(getter = "getTransitCard", id = 1)

    public TransitCard[] transitCards;

    @L3.c_2.c_3(getter = "getPayLogoImage", id = 2)

    public Bitmap payLogoImage;

    @L3.c_2.c_3(getter = "getDarkPayLogoImage", id = 3)

    public Bitmap darkPayLogoImage;

    @L3.c_2.c_3(getter = "getTransitPaymentOptions", id = 4)

    public TransitPaymentOption[] transitPaymentOptions;

    /**
     * The no-argument constructor leaves all four fields null.
     */
    public GetTransitCardsResponse() {
    }

    @L3.c_2.b_2
    public GetTransitCardsResponse(
        @L3.c_2.e_2(id = 1) final TransitCard[] transitCards,
        @L3.c_2.e_2(id = 2) final Bitmap payLogoImage,
        @L3.c_2.e_2(id = 3) final Bitmap darkPayLogoImage,
        @L3.c_2.e_2(id = 4) final TransitPaymentOption[] transitPaymentOptions
    ) {
        this.transitCards = transitCards;
        this.payLogoImage = payLogoImage;
        this.darkPayLogoImage = darkPayLogoImage;
        this.transitPaymentOptions = transitPaymentOptions;
    }

    @Override
    public final boolean equals(@k.Q_2 final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof GetTransitCardsResponse) {
            final GetTransitCardsResponse other = (GetTransitCardsResponse) obj;

            return
                Arrays.equals(transitCards, other.transitCards) &&
                J3.x_2.b(payLogoImage, other.payLogoImage) &&
                J3.x_2.b(darkPayLogoImage, other.darkPayLogoImage) &&
                Arrays.equals(transitPaymentOptions, other.transitPaymentOptions);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return J3.x_2.c(Arrays.hashCode(transitCards), payLogoImage, darkPayLogoImage, Arrays.hashCode(transitPaymentOptions));
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // start goes to the closing call after the four writes, so any new field must be written
        // between these two calls.
        final int start = L3.b_2.a(dest);

        L3.b_2.c0(dest, 1, transitCards, flags, false);
        L3.b_2.S(dest, 2, payLogoImage, flags, false);
        L3.b_2.S(dest, 3, darkPayLogoImage, flags, false);
        L3.b_2.c0(dest, 4, transitPaymentOptions, flags, false);

        L3.b_2.b(dest, start);
    }

    public static final Parcelable.Creator<GetTransitCardsResponse> CREATOR = new GetTransitCardsResponseParcelCreator();
}
