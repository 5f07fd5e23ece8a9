/*
 * Receiving side of StreetViewChangeListener. For transaction 1, k0 casts the value that s4.J_2.a
 * returns for A4.H_2.CREATOR and passes it to onStreetViewChange.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewChangeListenerStub extends s4.B_2 implements StreetViewChangeListener {
  public StreetViewChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
  }

  @Override
  public final boolean k0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      A4.H_2 location = (A4.H_2) s4.J_2.a(data, A4.H_2.CREATOR);
      s4.J_2.c(data);
      this.onStreetViewChange(location);
      reply.writeNoException();
      return true;
    } else {
      // Any other code returns false without touching reply.
      return false;
    }
  }
}
