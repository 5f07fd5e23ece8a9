// Stand-in for Google Play services' Identity sign-in (play-services-auth is not served; Google sign-in is a host
// service): the account picker is closed by the user, unless a test's own call sets the ID token that the signed-in
// account's sheet hands back (SignInClient.accountIdToken).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {
  private Identity() {}

  public static SignInClient getSignInClient(Activity activity) {
    return new SignInClient(activity);
  }
}
