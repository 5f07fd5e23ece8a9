/*
 * Binder interface for a panorama view with a smaller surface than StreetViewPanoramaViewDelegate:
 * it has no initialize, onCreateView, isCreated or onRestart. The view is fetched through getView
 * as a Z3.d_2.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewViewDelegate extends IInterface {
  @k.O_2
  StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

  void onStart() throws RemoteException;

  void onStop() throws RemoteException;

  void onSaveInstanceState(@k.O_2 Bundle outState) throws RemoteException;

  void onRestoreInstanceState(@k.O_2 Bundle savedInstanceState) throws RemoteException;

  @k.O_2
  Z3.d_2 getView() throws RemoteException;

  void onPause() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onDestroyView() throws RemoteException;

  void onLowMemory() throws RemoteException;

  /**
   * Callback form of getStreetViewPanorama.
   */
  void getStreetViewPanoramaAsync(StreetViewReadyCallback callback) throws RemoteException;
}
