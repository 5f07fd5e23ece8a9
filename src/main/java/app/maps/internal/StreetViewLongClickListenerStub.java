/*
 * Receiving side of StreetViewLongClickListener. For transaction 1, k0 gets the model.a_2 argument
 * from s4.J_2.a with its CREATOR, calls onStreetViewLongClick, then writes a no-exception reply.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewLongClickListenerStub extends s4.B_2 implements StreetViewLongClickListener {
  public StreetViewLongClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
  }

  @Override
  public final boolean k0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      com.google.android.gms.maps.model.a_2 orientation = (com.google.android.gms.maps.model.a_2) s4.J_2.a(data,
          com.google.android.gms.maps.model.a_2.CREATOR);
      s4.J_2.c(data);
      this.onStreetViewLongClick(orientation);
      reply.writeNoException();
      return true;
    } else {
      // Any other code returns false and leaves reply empty.
      return false;
    }
  }
}
