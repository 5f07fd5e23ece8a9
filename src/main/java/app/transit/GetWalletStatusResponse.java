/*
 * Reports whether the wallet UI is available, together with an int array of found issues. These
 * are written to a parcel as fields 1 and 2 and rebuilt by GetWalletStatusResponseParcelCreator
 * through CREATOR.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

@J3.E_2
@L3.c_2.a_2(creator = "GetWalletStatusResponseCreator")
public final class GetWalletStatusResponse extends L3.a_2 {

    @L3.c_2.c_3(getter = "getIsWalletUiAvailable", id = 1)
    public boolean isWalletUiAvailable;

    /**
     * May be null after unparceling when no field 2 was written. equals and hashCode use
     * Arrays.equals and Arrays.hashCode, which compare by content and accept null.
     */
    @L3.c_2.c_3(getter = "getFoundIssues", id = 2)
    public int[] foundIssues;

    public GetWalletStatusResponse() {
    }

    @L3.c_2.b_2
    public GetWalletStatusResponse(
        @L3.c_2.e_2(id = 1) final boolean isWalletUiAvailable,
        @L3.c_2.e_2(id = 2) final int[] foundIssues
    ) {
        this.isWalletUiAvailable = isWalletUiAvailable;
        this.foundIssues = foundIssues;
    }

    @Override
    public final boolean equals(@k.Q_2 final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof GetWalletStatusResponse) {
            final GetWalletStatusResponse other = (GetWalletStatusResponse) obj;

            return
                J3.x_2.b(isWalletUiAvailable, other.isWalletUiAvailable) &&
                Arrays.equals(foundIssues, other.foundIssues);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return J3.x_2.c(isWalletUiAvailable, Arrays.hashCode(foundIssues));
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The boolean and the array are written in id order between the opening call and the
        // closing call that receives start.
        final int start = L3.b_2.a(dest);

        L3.b_2.g(dest, 1, isWalletUiAvailable);
        L3.b_2.G(dest, 2, foundIssues, false);

        L3.b_2.b(dest, start);
    }

    public static final Parcelable.Creator<GetWalletStatusResponse> CREATOR = new GetWalletStatusResponseParcelCreator();
}
