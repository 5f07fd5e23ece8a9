/*
 * Calling side of ProjectionDelegate over an IBinder. Each method fills the parcel obtained from
 * n0 and calls k0 with a fixed code from 1 to 4 that identifies the method. It then reads the
 * result out of the returned reply parcel and recycles that parcel before returning.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class ProjectionDelegateProxy extends s4.a_2 implements ProjectionDelegate {
  public ProjectionDelegateProxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate");
  }

  @Override
  public final LatLng fromScreenLocation(Z3.d_2 wrapper) throws RemoteException {
    Parcel data = this.n0();
    s4.J_2.e(data, wrapper);
    Parcel reply = this.k0(1, data);
    // The result is read before recycle because a recycled Parcel must not be read again.
    LatLng result = (LatLng) s4.J_2.a(reply, LatLng.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final Z3.d_2 toScreenLocation(LatLng latlng) throws RemoteException {
    Parcel data = this.n0();
    s4.J_2.d(data, latlng);
    Parcel reply = this.k0(2, data);
    // The strong binder in the reply is passed to Z3.d_2.a_2.n0 to build the return value.
    Z3.d_2 result = Z3.d_2.a_2.n0(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final A4.S_2 getVisibleRegion() throws RemoteException {
    Parcel data = this.n0();
    Parcel reply = this.k0(3, data);
    A4.S_2 result = (A4.S_2) s4.J_2.a(reply, A4.S_2.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final Z3.d_2 toScreenLocationOffset(LatLng point, float radius) throws RemoteException {
    Parcel data = this.n0();
    s4.J_2.d(data, point);
    // Written after the point, so the far side must read the LatLng first and the float second.
    data.writeFloat(radius);
    Parcel reply = this.k0(4, data);
    Z3.d_2 result = Z3.d_2.a_2.n0(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
