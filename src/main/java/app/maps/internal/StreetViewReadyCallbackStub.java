/*
 * Receiving side of StreetViewReadyCallback. For transaction 1, k0 reads a strong binder, resolves
 * it to a StreetViewPanoramaDelegate and passes that to onStreetViewReady. Unlike the polygon and
 * polyline stubs, it makes this resolution inline instead of through an n0 helper.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewReadyCallbackStub extends s4.B_2 implements StreetViewReadyCallback {
  public StreetViewReadyCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
  }

  @Override
  public final boolean k0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      IBinder streetViewPanoramaDelegateIBinder = data.readStrongBinder();
      StreetViewPanoramaDelegate streetViewPanorama;
      // A null binder yields a null delegate, so onStreetViewReady must accept null.
      if (streetViewPanoramaDelegateIBinder == null) {
        streetViewPanorama = null;
      } else {
        // Use the local implementation when in the same process, otherwise wrap the binder in a proxy.
        IInterface localInterface = streetViewPanoramaDelegateIBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
        // queryLocalInterface returns null when the binder lives in another process, so the
        // instanceof check fails there and a proxy is built.
        if (localInterface instanceof StreetViewPanoramaDelegate) {
          streetViewPanorama = (StreetViewPanoramaDelegate)localInterface;
        } else {
          streetViewPanorama = new StreetViewPanoramaDelegateProxy(streetViewPanoramaDelegateIBinder);
        }
      }

      s4.J_2.c(data);
      this.onStreetViewReady(streetViewPanorama);
      reply.writeNoException();
      return true;
    } else {
      return false;
    }
  }
}
