/*
 * Binder interface that reports one s4.h_2 per onPolygonClick call.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface PolygonClickListener extends IInterface {
  void onPolygonClick(s4.h_2 polygon) throws RemoteException;
}
