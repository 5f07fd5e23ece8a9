/*
 * Binder interface whose only call, onStreetViewClick, carries a model.a_2 value.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewClickListener extends IInterface {
  void onStreetViewClick(com.google.android.gms.maps.model.a_2 orientation) throws RemoteException;
}
