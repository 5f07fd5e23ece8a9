/*
 * Binder interface for a map view. initialize takes a wrapped context, optional GoogleMapOptions
 * and an extras Bundle. onCreateView takes a wrapped inflater and parent plus saved state, and
 * returns the view wrapped. The remaining lifecycle calls follow the host, and the map itself
 * comes from getMap or, through a callback, from getMapAsync.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapViewDelegate extends IInterface {
  @k.O_2
  GoogleMapDelegate getMap() throws RemoteException;

  void onCreate(@k.O_2 Bundle savedInstanceState) throws RemoteException;

  boolean isCreated() throws RemoteException;

  @k.O_2
  Z3.d_2 onCreateView(@k.O_2 Z3.d_2 layoutInflaterObjectWrapper, @k.O_2 Z3.d_2 viewGroupObjectWrapper, @k.O_2 Bundle savedInstanceState) throws RemoteException;

  void onResume() throws RemoteException;

  void onPause() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onStart() throws RemoteException;

  void onStop() throws RemoteException;

  void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

  void onSaveInstanceState(@k.O_2 Bundle outState) throws RemoteException;

  void onRestoreInstanceState(@k.O_2 Bundle savedInstanceState) throws RemoteException;

  /**
   * onRestart is declared here but not on MapLifecycleDelegate.
   */
  void onRestart() throws RemoteException;

  void onDestroyView() throws RemoteException;

  void initialize(@k.O_2 Z3.d_2 context, @me.h_2 GoogleMapOptions googleMapOptions, @k.O_2 Bundle extras) throws RemoteException;
}
