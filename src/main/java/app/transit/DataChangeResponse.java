/*
 * Carries a listener type plus two optional payloads between processes as a three-field parcel.
 * The constructor takes the fields in id order 1 to 3, and writeToParcel writes them under the
 * same ids. DataChangeResponseCreator reads them back into that constructor, and equals and
 * hashCode cover all three fields.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import J3.E_2;
import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;

/**
 * A data change listener response: the listener type with optional smart tap transmission data or
 * SE card loading state data.
 */
@E_2
@c_2.a_2(creator = "DataChangeListenerResponseCreator")
public final class DataChangeResponse extends a_2 {
  public static final Parcelable.Creator<DataChangeResponse> CREATOR = new DataChangeResponseCreator();

  @c_2.c_3(getter = "getListenerType", id = 1)
  public DataChangeListenerType listenerType;

  @c_2.c_3(getter = "getSmartTapTransmissionData", id = 2)
  @k.Q_2
  public SmartTapTransmissionData smartTapTransmissionData;

  @c_2.c_3(getter = "getSeCardLoadingStateData", id = 3)
  @k.Q_2
  public SeCardLoadingStateData seCardLoadingStateData;

  /**
   * Leaves all three fields null.
   */
  public DataChangeResponse() {}

  @c_2.b_2
  public DataChangeResponse(@c_2.e_2(id = 1) DataChangeListenerType listenerType, @c_2.e_2(id = 2) @k.Q_2 SmartTapTransmissionData smartTapTransmissionData, @c_2.e_2(id = 3) @k.Q_2 SeCardLoadingStateData seCardLoadingStateData) {
    this.listenerType = listenerType;
    this.smartTapTransmissionData = smartTapTransmissionData;
    this.seCardLoadingStateData = seCardLoadingStateData;
  }

  @Override
  public final boolean equals(@k.Q_2 Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof DataChangeResponse) {
      DataChangeResponse otherDataChangeResponse = (DataChangeResponse) other;
      if (x_2.b(this.listenerType, otherDataChangeResponse.listenerType) && x_2.b(this.smartTapTransmissionData, otherDataChangeResponse.smartTapTransmissionData) && x_2.b(this.seCardLoadingStateData, otherDataChangeResponse.seCardLoadingStateData)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return x_2.c(this.listenerType, this.smartTapTransmissionData, this.seCardLoadingStateData);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int pos = b_2.a(dest);
    // Each nested object is written under its own id with flags passed down to it. These ids must
    // stay in step with the switch cases in DataChangeResponseCreator, because an unmatched id
    // goes to its default branch and the field reads back as null.
    b_2.S(dest, 1, this.listenerType, flags, false);
    b_2.S(dest, 2, this.smartTapTransmissionData, flags, false);
    b_2.S(dest, 3, this.seCardLoadingStateData, flags, false);
    b_2.b(dest, pos);
  }
}
