/*
 * Binder interface that reports one A4.x_2 per onCircleClick call.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CircleClickListener extends IInterface {
  void onCircleClick(A4.x_2 circle) throws RemoteException;
}
