/*
 * Binder interface with two calls, one taking an ActivationCallback and one deactivating; both may
 * throw RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ActivatableCallback extends IInterface {
  void setCallback(ActivationCallback callback) throws RemoteException;

  void deactivate() throws RemoteException;
}
