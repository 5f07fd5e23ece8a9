/*
 * Binder interface of boolean setters and getters for map controls and gestures; each call may
 * throw RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
  void setZoomControlsEnabled(boolean value) throws RemoteException;

  /**
   * The compass setter and getter are also declared on GoogleMapDelegate.
   */
  void setCompassEnabled(boolean value) throws RemoteException;

  boolean isZoomControlsEnabled() throws RemoteException;

  boolean isCompassEnabled() throws RemoteException;

  void setMyLocationButtonEnabled(boolean value) throws RemoteException;

  boolean isMyLocationButtonEnabled() throws RemoteException;

  void setScrollGesturesEnabled(boolean value) throws RemoteException;

  boolean isScrollGesturesEnabled() throws RemoteException;

  void setZoomGesturesEnabled(boolean value) throws RemoteException;

  boolean isZoomGesturesEnabled() throws RemoteException;

  void setTiltGesturesEnabled(boolean value) throws RemoteException;

  boolean isTiltGesturesEnabled() throws RemoteException;

  void setRotateGesturesEnabled(boolean value) throws RemoteException;

  boolean isRotateGesturesEnabled() throws RemoteException;

  /**
   * Has its own getter, isAllGesturesEnabled, declared further down; the interface does not tie it
   * to the separate scroll, zoom, tilt and rotate flags.
   */
  void setAllGesturesEnabled(boolean value) throws RemoteException;

  void setIndoorLevelPickerEnabled(boolean value) throws RemoteException;

  boolean isIndoorLevelPickerEnabled() throws RemoteException;

  void setMapToolbarEnabled(boolean value) throws RemoteException;

  boolean isMapToolbarEnabled() throws RemoteException;

  boolean isAllGesturesEnabled() throws RemoteException;

  /**
   * Has no getter here; GoogleMapDelegate declares both setIndoorEnabled and isIndoorEnabled.
   */
  void setIndoorEnabled(boolean value) throws RemoteException;
}
