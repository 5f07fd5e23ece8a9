/*
 * Creates a WalletClient for the given context and looper, passing on the client settings and the
 * two connection listeners that c receives.
 */
package app.transit;

import android.content.Context;
import android.os.Looper;

import G3.d_2;
import G3.j_2;
import J3.h_2;
import app.pay.rpc.WalletClient;
import com.google.android.gms.common.api.a_2.a_3;
import com.google.android.gms.common.api.a_2.d_2.e_2;

/** Factory that builds a {@link WalletClient}. */
public final class WalletClientFactory extends a_3<WalletClient, e_2> {
  @Override
  public final WalletClient c(
      Context context,
      Looper looper,
      h_2 clientSettings,
      e_2 options,
      d_2 connectionCallbacks,
      j_2 connectionFailedListener) {
    return new WalletClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
  }
}
