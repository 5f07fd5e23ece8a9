// Stand-in for Play services' sign-in client (see Identity).
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
  /** The ID token of the account the user picks on the sheet; null closes the sheet. Only a test sets it. */
  public static volatile String accountIdToken = null;

  static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.identity.ID_TOKEN";

  private final Activity activity;

  SignInClient(Activity activity) {
    this.activity = activity;
  }

  public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
    String token = accountIdToken;
    if (token == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
    Intent answer = new Intent().putExtra(EXTRA_ID_TOKEN, token);
    return Tasks.forResult(PendingIntent.getActivity(activity, 0, answer, PendingIntent.FLAG_IMMUTABLE));
  }

  public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
    String token = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
    if (token == null) throw new ApiException(new Status(CommonStatusCodes.CANCELED));
    return new SignInCredential(token);
  }
}
