/*
 * Holds an error's title, content, retry flag, optional byte payload and an int code, and moves
 * them across a parcel as ids 1 to 5. writeToParcel writes them in that order, and
 * PayApiErrorCreator reads them into the five-argument constructor. equals and hashCode cover all
 * five fields.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import J3.E_2;
import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;

/** Pay API error holder. */
@E_2
@c_2.a_2(creator = "PayApiErrorCreator")
public final class PayApiError extends a_2 {
  public static final Parcelable.Creator<PayApiError> CREATOR = new PayApiErrorCreator();

  @c_2.c_3(getter = "getTitle", id = 1)
  public String title;

  @c_2.c_3(getter = "getContent", id = 2)
  public String content;

  @c_2.c_3(getter = "getRetryable", id = 3)
  public boolean retryable;

  @c_2.c_3(getter = "getErrorPayload", id = 4)
  @k.Q_2
  public byte[] errorPayload;

  @c_2.c_3(getter = "getCardCentricPassesErrorCode", id = 5)
  public int cardCentricPassesErrorCode;

  public PayApiError() {}

  @c_2.b_2
  public PayApiError(@c_2.e_2(id = 1) String title, @c_2.e_2(id = 2) String content, @c_2.e_2(id = 3) boolean retryable, @c_2.e_2(id = 4) @k.Q_2 byte[] errorPayload, @c_2.e_2(id = 5) int cardCentricPassesErrorCode) {
    this.title = title;
    this.content = content;
    this.retryable = retryable;
    this.errorPayload = errorPayload;
    this.cardCentricPassesErrorCode = cardCentricPassesErrorCode;
  }

  @Override
  public final boolean equals(@k.Q_2 Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof PayApiError) {
      PayApiError otherPayError = (PayApiError) other;
      // errorPayload is compared with Arrays.equals, so two errors whose distinct arrays hold the
      // same bytes are equal, and two null payloads also match.
      if (x_2.b(this.title, otherPayError.title) && x_2.b(this.content, otherPayError.content) && x_2.b(this.retryable, otherPayError.retryable) && Arrays.equals(this.errorPayload, otherPayError.errorPayload) && x_2.b(this.cardCentricPassesErrorCode, otherPayError.cardCentricPassesErrorCode)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode hashes the payload by content, in line with the Arrays.equals check, so
    // equal errors give equal hashes.
    return x_2.c(this.title, this.content, this.retryable, Arrays.hashCode(this.errorPayload), this.cardCentricPassesErrorCode);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int pos = b_2.a(dest);
    b_2.Y(dest, 1, this.title, false);
    b_2.Y(dest, 2, this.content, false);
    b_2.g(dest, 3, this.retryable);
    // Ids 1 to 5 here must match the cases in PayApiErrorCreator, whose default branch handles any
    // id it does not list.
    b_2.m(dest, 4, this.errorPayload, false);
    b_2.F(dest, 5, this.cardCentricPassesErrorCode);
    b_2.b(dest, pos);
  }
}
