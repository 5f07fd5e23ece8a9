/*
 * Binder interface with two delivery forms for a snapshot: a wrapped Z3.d_2 or a plain Bitmap.
 */
package app.maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface SnapshotReadyCallback extends IInterface {
  void onSnapshotReady(Z3.d_2 snapshot) throws RemoteException;

  void onBitmapReady(Bitmap bitmap) throws RemoteException;
}
