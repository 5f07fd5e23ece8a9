/*
 * Binder interface that reports one s4.k_2 per onPolylineClick call.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface PolylineClickListener extends IInterface {
  void onPolylineClick(s4.k_2 polyline) throws RemoteException;
}
