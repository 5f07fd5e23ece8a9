/*
 * Holds an array of BytesPayload transactions and sends it across a parcel as field 1.
 * GetTransactionsResponseParcelCreator, held in CREATOR, turns such a parcel back into an
 * instance. equals and hashCode both go by the array's contents through Arrays.equals and
 * Arrays.hashCode.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

@J3.E_2
@L3.c_2.a_2(creator = "GetTransactionsResponseCreator")
public final class GetTransactionsResponse extends L3.a_2 {

    /**
     * The id 1 here must match the field number written in writeToParcel and the tag checked in
     * the creator.
     */
    @L3.c_2.c_3(getter = "getTransactions", id = 1)

    public BytesPayload[] transactions;

    public GetTransactionsResponse() {
    }

    @L3.c_2.b_2
    public GetTransactionsResponse(@L3.c_2.e_2(id = 1) final BytesPayload[] transactions) {
        this.transactions = transactions;
    }

    @Override
    public final boolean equals(@k.Q_2 final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof GetTransactionsResponse) {
            final GetTransactionsResponse other = (GetTransactionsResponse) obj;

            return Arrays.equals(transactions, other.transactions);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return J3.x_2.c(Arrays.hashCode(transactions));
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // start is handed to the closing call below, so the field write has to stay between the
        // two calls.
        final int start = L3.b_2.a(dest);

        L3.b_2.c0(dest, 1, transactions, flags, false);

        L3.b_2.b(dest, start);
    }

    public static final Parcelable.Creator<GetTransactionsResponse> CREATOR = new GetTransactionsResponseParcelCreator();
}
