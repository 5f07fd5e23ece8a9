/*
 * Binder interface for a panorama view. initialize takes a wrapped context with optional options
 * and extras, and onCreateView returns the view wrapped in Z3.d_2. The panorama comes from
 * getStreetViewPanorama or, through StreetViewReadyCallback, from getStreetViewPanoramaAsync.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewPanoramaViewDelegate extends IInterface {
  @k.O_2
  StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

  boolean isCreated() throws RemoteException;

  @k.O_2
  Z3.d_2 onCreateView(@k.O_2 Z3.d_2 layoutInflaterObjectWrapper, @k.O_2 Z3.d_2 viewGroupObjectWrapper, @k.O_2 Bundle savedInstanceState) throws RemoteException;

  /**
   * Unlike MapViewDelegate, these lifecycle calls include no onCreate and no onResume.
   */
  void onPause() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onStart() throws RemoteException;

  void onStop() throws RemoteException;

  void getStreetViewPanoramaAsync(StreetViewReadyCallback callback) throws RemoteException;

  void onSaveInstanceState(@k.O_2 Bundle outState) throws RemoteException;

  void onRestoreInstanceState(@k.O_2 Bundle savedInstanceState) throws RemoteException;

  void onRestart() throws RemoteException;

  void onDestroyView() throws RemoteException;

  void initialize(@k.O_2 Z3.d_2 context, @me.h_2 StreetViewPanoramaOptions streetViewPanoramaOptions, @me.h_2 Bundle extras) throws RemoteException;
}
