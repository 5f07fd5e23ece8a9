/*
 * Receiving side of SnapshotReadyCallback. k0 reads the argument that matches the transaction code
 * and dispatches to onBitmapReady or onSnapshotReady.
 */
package app.maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SnapshotReadyCallbackStub extends s4.B_2 implements SnapshotReadyCallback {
  public SnapshotReadyCallbackStub() {
    super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
  }

  @Override
  public final boolean k0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Code 1 carries a bitmap, code 2 a wrapped snapshot object.
    if (code != 1) {
      if (code != 2) {
        // Unknown codes leave here without writing anything to reply.
        return false;
      } else {
        Z3.d_2 snapshot = Z3.d_2.a_2.n0(data.readStrongBinder());
        s4.J_2.c(data);
        this.onSnapshotReady(snapshot);
      }
    } else {
      Bitmap bitmap = (Bitmap) s4.J_2.a(data, Bitmap.CREATOR);
      s4.J_2.c(data);
      this.onBitmapReady(bitmap);
    }

    // Shared by both handled codes, and reached only if the callback returned without throwing.
    reply.writeNoException();
    return true;
  }
}
