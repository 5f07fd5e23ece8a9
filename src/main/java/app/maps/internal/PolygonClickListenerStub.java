/*
 * Receiving side of PolygonClickListener. For transaction 1, k0 passes the strong binder read from
 * data through s4.g_2.n0 and hands the resulting s4.h_2 to onPolygonClick.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class PolygonClickListenerStub extends s4.B_2 implements PolygonClickListener {
  public PolygonClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
  }

  @Override
  public final boolean k0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Transaction 1 delivers the clicked polygon; other codes are not handled here.
    if (code == 1) {
      s4.h_2 polygon = s4.g_2.n0(data.readStrongBinder());
      s4.J_2.c(data);
      this.onPolygonClick(polygon);
      // Reached only when onPolygonClick returns without throwing.
      reply.writeNoException();
      return true;
    } else {
      return false;
    }
  }
}
