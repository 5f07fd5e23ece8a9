// Stand-in for Play services' sign-in request (see Identity).
package com.google.android.gms.auth.api.identity;

public class GetSignInIntentRequest {
  private final String serverClientId;
  private final String nonce;

  GetSignInIntentRequest(String serverClientId, String nonce) {
    this.serverClientId = serverClientId;
    this.nonce = nonce;
  }

  public String getServerClientId() {
    return serverClientId;
  }

  public String getNonce() {
    return nonce;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private String serverClientId;
    private String nonce;

    public Builder setServerClientId(String serverClientId) {
      this.serverClientId = serverClientId;
      return this;
    }

    public Builder setNonce(String nonce) {
      this.nonce = nonce;
      return this;
    }

    public GetSignInIntentRequest build() {
      return new GetSignInIntentRequest(serverClientId, nonce);
    }
  }
}
