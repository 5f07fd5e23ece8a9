/*
 * Abstract base for request options: subclasses supply the challenge, request id, timeout, token
 * binding and extensions, while serialize turns the instance into bytes through L3.d_2.m.
 */
package fido.credential;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public abstract class CredentialRequestOptions extends L3.a_2 {

    @k.O_2
    public abstract byte[] getChallenge();

    @k.Q_2
    public abstract Integer getRequestId();

    @k.Q_2
    public abstract Double getTimeoutSeconds();

    @k.Q_2
    public abstract TokenBinding getTokenBinding();

    @k.O_2
    public byte[] serialize() {
        return L3.d_2.m(this);
    }

    @k.Q_2
    public abstract AuthenticationExtensions getAuthenticationExtensions();

}
