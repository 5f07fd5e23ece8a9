/*
 * Holds a service provider and an account name for a readiness request and carries them across a
 * parcel as ids 1 and 2. An instance is filled either through the two-argument constructor, which
 * EmoneyReadinessRequestCreator uses, or through the SyntheticMarker constructor followed by the
 * static setters that ReadinessRequestBuilder calls. equals and hashCode use exactly these two
 * strings.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;

/** A request to check readiness for e-money, naming a service provider and an optional account. */
@c_2.a_2(creator = "CheckReadinessForEmoneyRequestCreator")
public final class EmoneyReadinessRequest extends a_2 {

  public static final Parcelable.Creator<EmoneyReadinessRequest> CREATOR = new EmoneyReadinessRequestCreator();

  @c_2.c_3(getter = "getServiceProvider", id = 1)
  public String serviceProvider;

  @c_2.c_3(getter = "getAccountName", id = 2)
  @k.Q_2
  public String accountName;

  public EmoneyReadinessRequest() {}

  /**
   * Sets nothing; the marker argument only selects this overload. ReadinessRequestBuilder passes
   * null for it, so both fields start null.
   */
  public EmoneyReadinessRequest(SyntheticMarker marker) {}

  @c_2.b_2
  public EmoneyReadinessRequest(
      @c_2.e_2(id = 1) String serviceProvider, @c_2.e_2(id = 2) @k.Q_2 String accountName) {
    this.serviceProvider = serviceProvider;
    this.accountName = accountName;
  }

  /**
   * Static and public so the builder can set the field on a given request; it changes that object
   * in place rather than returning a new one.
   */
  public static void setServiceProvider(EmoneyReadinessRequest request, String serviceProvider) {
    request.serviceProvider = serviceProvider;
  }

  public static void setAccountName(EmoneyReadinessRequest request, String accountName) {
    request.accountName = accountName;
  }

  @Override
  public final boolean equals(@k.Q_2 Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof EmoneyReadinessRequest) {
      EmoneyReadinessRequest otherCardResourcesRequestAdapter = (EmoneyReadinessRequest) other;
      if (x_2.b(this.serviceProvider, otherCardResourcesRequestAdapter.serviceProvider) && x_2.b(this.accountName, otherCardResourcesRequestAdapter.accountName)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return x_2.c(this.serviceProvider, this.accountName);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int pos = b_2.a(dest);
    b_2.Y(dest, 1, this.serviceProvider, false);
    b_2.Y(dest, 2, this.accountName, false);
    b_2.b(dest, pos);
  }
}
