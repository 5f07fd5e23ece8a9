/*
 * A single-method binder callback that delivers a LocationSettingsResult; SettingsCallbacksStub
 * decodes incoming calls into it.
 */
package app.internal;

import android.os.IInterface;
import android.os.RemoteException;

import locationapi.LocationSettingsResult;

public interface SettingsCallbacks extends IInterface {
    void onLocationSettingsResult(LocationSettingsResult result) throws RemoteException;
}
