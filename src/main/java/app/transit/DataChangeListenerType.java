/*
 * Holds one int, type, that crosses a Parcel as field id 1. writeToParcel writes it,
 * DataChangeListenerTypeCreator reads it back, and equals and hashCode look only at that int.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import J3.E_2;
import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;

/** Represents the listener type of a data change event. */
@E_2
@c_2.a_2(creator = "DataChangeListenerTypeCreator")
public final class DataChangeListenerType extends a_2 {

  public static final Parcelable.Creator<DataChangeListenerType> CREATOR = new DataChangeListenerTypeCreator();

  @c_2.c_3(getter = "getType", id = 1)
  public int type;

  /**
   * Leaves type at 0, the same value the creator produces when field 1 is absent from a parcel.
   */
  public DataChangeListenerType() {}

  @c_2.b_2
  public DataChangeListenerType(@c_2.e_2(id = 1) int type) {
    this.type = type;
  }

  @Override
  public final boolean equals(@k.Q_2 Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof DataChangeListenerType) {
      DataChangeListenerType otherDataChangeListenerType = (DataChangeListenerType) other;
      return x_2.b(this.type, otherDataChangeListenerType.type);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return x_2.c(this.type);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int pos = b_2.a(dest);
    // Id 1 here must match the id the creator checks, or the value is stepped past on read and
    // type comes back as 0.
    b_2.F(dest, 1, this.type);
    b_2.b(dest, pos);
  }
}
