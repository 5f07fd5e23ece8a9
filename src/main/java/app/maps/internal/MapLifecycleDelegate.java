/*
 * Binder interface that pairs a map's view and GoogleMapDelegate with lifecycle calls. getView
 * returns the view as a Z3.d_2, and getMapAsync takes an OnMapReadyCallback instead of returning
 * the map.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MapLifecycleDelegate extends IInterface {
  @k.O_2
  Z3.d_2 getView() throws RemoteException;

  @k.O_2
  GoogleMapDelegate getMap() throws RemoteException;

  void onCreate(@k.O_2 Bundle savedInstanceState) throws RemoteException;

  void onResume() throws RemoteException;

  void onPause() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onStart() throws RemoteException;

  void onStop() throws RemoteException;

  /**
   * Takes a callback instead of returning a value, unlike getMap.
   */
  void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

  void onSaveInstanceState(@k.O_2 Bundle outState) throws RemoteException;

  void onRestoreInstanceState(@k.O_2 Bundle savedInstanceState) throws RemoteException;

  void onDestroyView() throws RemoteException;
}
