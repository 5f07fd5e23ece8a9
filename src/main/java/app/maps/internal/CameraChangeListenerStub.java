/*
 * Receiving side of CameraChangeListener. k0 unpacks transaction 1 into a StreetViewPanoramaCamera
 * and hands it to onCameraChange, which subclasses supply.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public abstract class CameraChangeListenerStub extends s4.B_2 implements CameraChangeListener {
  public CameraChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
  }

  @Override
  public final boolean k0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Any other code returns false with nothing written to reply.
    if (code == 1) {
      StreetViewPanoramaCamera camera = (StreetViewPanoramaCamera) s4.J_2.a(data, StreetViewPanoramaCamera.CREATOR);
      s4.J_2.c(data);
      this.onCameraChange(camera);
      // Reached only once onCameraChange returns normally; if the callback throws, no success
      // marker is written.
      reply.writeNoException();
      return true;
    } else {
      return false;
    }
  }
}
