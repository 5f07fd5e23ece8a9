/*
 * Binder interface that maps a Z3.d_2 to a LatLng and back, with a radius variant of the reverse
 * call, and returns the visible region as an A4.S_2.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface ProjectionDelegate extends IInterface {
  @k.O_2
  LatLng fromScreenLocation(@k.O_2 Z3.d_2 objectWrapper) throws RemoteException;

  @k.O_2
  Z3.d_2 toScreenLocation(@k.O_2 LatLng latLng) throws RemoteException;

  @k.O_2
  A4.S_2 getVisibleRegion() throws RemoteException;

  @k.O_2
  Z3.d_2 toScreenLocationOffset(@k.O_2 LatLng latlng, float radius) throws RemoteException;
}
