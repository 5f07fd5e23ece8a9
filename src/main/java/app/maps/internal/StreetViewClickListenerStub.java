/*
 * Receiving side of StreetViewClickListener. For transaction 1, k0 obtains the model.a_2 argument
 * through s4.J_2.a with its CREATOR, then calls onStreetViewClick and writes a no-exception reply.
 */
package app.maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewClickListenerStub extends s4.B_2 implements StreetViewClickListener {
  public StreetViewClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
  }

  @Override
  public final boolean k0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      com.google.android.gms.maps.model.a_2 orientation = (com.google.android.gms.maps.model.a_2) s4.J_2.a(data,
          com.google.android.gms.maps.model.a_2.CREATOR);
      s4.J_2.c(data);
      this.onStreetViewClick(orientation);
      reply.writeNoException();
      return true;
    } else {
      // Other codes go unhandled here and reply stays empty.
      return false;
    }
  }
}
