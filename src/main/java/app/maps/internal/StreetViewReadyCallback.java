/*
 * Binder interface that hands over a StreetViewPanoramaDelegate; the stub in this package may pass
 * null.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewReadyCallback extends IInterface {
  void onStreetViewReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException;
}
