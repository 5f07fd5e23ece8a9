/*
 * Wraps a single int, passTypeEnum, that is written to a parcel as id 1 and read back by
 * PassTypeCreator. equals and hashCode depend on that int alone.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import J3.E_2;
import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;

/** Wraps the type of a pass as an enum value. */
@E_2
@c_2.a_2(creator = "PassTypeCreator")
public final class PassType extends a_2 {
  public static final Parcelable.Creator<PassType> CREATOR = new PassTypeCreator();

  @c_2.c_3(getter = "getPassTypeEnum", id = 1)
  public int passTypeEnum;

  /**
   * Leaves passTypeEnum at 0, the same value PassTypeCreator gives when field 1 is absent.
   */
  public PassType() {}

  @c_2.b_2
  public PassType(@c_2.e_2(id = 1) int passTypeEnum) {
    this.passTypeEnum = passTypeEnum;
  }

  @Override
  public final boolean equals(@k.Q_2 Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof PassType) {
      PassType otherPassTypeInstance = (PassType) other;
      return x_2.b(this.passTypeEnum, otherPassTypeInstance.passTypeEnum);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return x_2.c(this.passTypeEnum);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int pos = b_2.a(dest);
    // Id 1 must match the case PassTypeCreator checks.
    b_2.F(dest, 1, this.passTypeEnum);
    b_2.b(dest, pos);
  }
}
