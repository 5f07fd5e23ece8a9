/*
 * Binder interface that reports one A4.H_2 per onStreetViewChange call.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewChangeListener extends IInterface {
  void onStreetViewChange(A4.H_2 location) throws RemoteException;
}
