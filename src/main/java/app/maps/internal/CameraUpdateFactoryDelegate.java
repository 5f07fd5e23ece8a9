/*
 * Binder interface in which every method returns a Z3.d_2 built from the given position, bounds,
 * scroll or zoom arguments. GoogleMapDelegate.moveCamera and animateCamera take the same Z3.d_2
 * type, so these results can be passed straight to them.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateFactoryDelegate extends IInterface {
  @k.O_2
  Z3.d_2 newLatLngZoom(@k.O_2 LatLng latLng, float zoom) throws RemoteException;

  @k.O_2
  Z3.d_2 newLatLngBounds(@k.O_2 LatLngBounds bounds, int padding) throws RemoteException;

  @k.O_2
  Z3.d_2 newLatLngBoundsPadded(@k.O_2 LatLngBounds bounds, int width, int height, int padding) throws RemoteException;

  @k.O_2
  Z3.d_2 newLatLng(@k.O_2 LatLng latLng) throws RemoteException;

  @k.O_2
  Z3.d_2 newCameraPosition(@k.O_2 CameraPosition cameraPosition) throws RemoteException;

  @k.O_2
  Z3.d_2 zoomIn() throws RemoteException;

  @k.O_2
  Z3.d_2 zoomOut() throws RemoteException;

  @k.O_2
  Z3.d_2 scrollBy(float xPixel, float yPixel) throws RemoteException;

  @k.O_2
  Z3.d_2 zoomTo(float zoom) throws RemoteException;

  @k.O_2
  Z3.d_2 zoomBy(float amount) throws RemoteException;

  /**
   * Adds an integer focus point to the float amount that zoomBy takes.
   */
  @k.O_2
  Z3.d_2 zoomByAt(float amount, int focusX, int focusY) throws RemoteException;
}
