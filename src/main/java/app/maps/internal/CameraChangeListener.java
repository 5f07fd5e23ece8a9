/*
 * Binder interface that delivers one StreetViewPanoramaCamera per onCameraChange call, so every
 * caller must handle RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface CameraChangeListener extends IInterface {
  void onCameraChange(StreetViewPanoramaCamera camera) throws RemoteException;
}
