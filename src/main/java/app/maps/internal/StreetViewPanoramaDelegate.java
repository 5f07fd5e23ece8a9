/*
 * Binder interface for a single panorama. It sets four kinds of listener (camera change, panorama
 * change, click and long click), reads and toggles the gesture, navigation and street-name flags,
 * moves to a position or panorama id, and animates the camera. getPoint and getOrientation convert
 * between a model.a_2 value and a Z3.d_2.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface StreetViewPanoramaDelegate extends IInterface {
  void setOnStreetViewCameraChangeListener(@me.h_2 CameraChangeListener listener) throws RemoteException;

  void setOnStreetViewChangeListener(@me.h_2 StreetViewChangeListener listener) throws RemoteException;

  @k.O_2
  StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

  @k.Q_2
  Z3.d_2 getPoint(@k.O_2 com.google.android.gms.maps.model.a_2 orientation) throws RemoteException;

  @k.O_2
  com.google.android.gms.maps.model.a_2 getOrientation(@k.O_2 Z3.d_2 objectWrapper) throws RemoteException;

  boolean isPanningGesturesEnabled() throws RemoteException;

  boolean isZoomGesturesEnabled() throws RemoteException;

  boolean isUserNavigationEnabled() throws RemoteException;

  @k.O_2
  A4.H_2 getLocation() throws RemoteException;

  void setOnStreetViewClickListener(@me.h_2 StreetViewClickListener listener) throws RemoteException;

  boolean isStreetNamesEnabled() throws RemoteException;

  void setOnStreetViewLongClickListener(@me.h_2 StreetViewLongClickListener listener) throws RemoteException;

  /**
   * Four position setters cover each mix of an optional int radius and an optional A4.I_2 source;
   * when both are given, the radius comes before the source.
   */
  void setPosition(@k.O_2 LatLng latLng) throws RemoteException;

  void setPositionWithRadius(@k.O_2 LatLng latLng, int radius) throws RemoteException;

  void setPositionWithRadiusAndSource(@k.O_2 LatLng latLng, int radius, @me.h_2 A4.I_2 source) throws RemoteException;

  void setPositionWithSource(@k.O_2 LatLng latLng, @me.h_2 A4.I_2 source) throws RemoteException;

  /**
   * Takes a String id instead of a LatLng.
   */
  void setPanoramaId(@k.O_2 String panoId) throws RemoteException;

  void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

  void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

  void setUserNavigationEnabled(boolean enabled) throws RemoteException;

  void setStreetNamesEnabled(boolean enabled) throws RemoteException;

  /**
   * The camera is a StreetViewPanoramaCamera, the same type getPanoramaCamera returns, and the
   * duration is a long.
   */
  void animateTo(@k.O_2 StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException;
}
