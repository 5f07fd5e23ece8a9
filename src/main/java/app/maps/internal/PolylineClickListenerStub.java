/*
 * Receiving side of PolylineClickListener. For transaction 1, k0 converts the binder from data
 * with s4.j_2.n0 and passes the s4.k_2 to onPolylineClick.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class PolylineClickListenerStub extends s4.B_2 implements PolylineClickListener {
  public PolylineClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
  }

  @Override
  public final boolean k0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      s4.k_2 polyline = s4.j_2.n0(data.readStrongBinder());
      s4.J_2.c(data);
      this.onPolylineClick(polyline);
      reply.writeNoException();
      return true;
    } else {
      // Unknown codes return false and leave reply untouched.
      return false;
    }
  }
}
