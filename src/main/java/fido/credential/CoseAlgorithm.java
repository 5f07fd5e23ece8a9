/*
 * Enum of six algorithm names, each fixed to a negative integer that is kept in coseValue and
 * returned by a().
 */
package fido.credential;

import com.google.android.gms.fido.fido2.api.common.a_2;

import annotation.NonNull2;

public enum CoseAlgorithm implements a_2 {
    @NonNull2
    ED256(-260),
    @NonNull2
    ED512(-261),
    @NonNull2
    ED25519(-8),
    @NonNull2 ES256(-7),
    @NonNull2 ES384(-35),
    @NonNull2 ES512(-36);

    public final int coseValue;



    CoseAlgorithm(final int coseValue) {
        this.coseValue = coseValue;
    }



    @Override
    public int a() {
       return coseValue;
    }
}
