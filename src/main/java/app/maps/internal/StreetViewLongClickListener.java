/*
 * Binder interface whose only call, onStreetViewLongClick, carries a model.a_2 value.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewLongClickListener extends IInterface {
  void onStreetViewLongClick(com.google.android.gms.maps.model.a_2 orientation) throws RemoteException;
}
