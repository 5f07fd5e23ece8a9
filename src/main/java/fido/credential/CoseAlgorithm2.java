/*
 * Lists signature algorithm constants, each with a distinct negative integer code that a()
 * returns; LEGACY_RS1 is marked deprecated.
 */
package fido.credential;

public enum CoseAlgorithm2 implements com.google.android.gms.fido.fido2.api.common.a_2 {
    @k.O_2
    RS256(-257),
    @k.O_2
    RS384(-258),
    @k.O_2
    RS512(-259),
    @Deprecated
    @k.O_2
    LEGACY_RS1(-262),
    @k.O_2
    PS256(-37),
    @k.O_2
    PS384(-38),
    @k.O_2
    PS512(-39),
    @k.O_2
    RS1(-65535);

    public final int value;

    private CoseAlgorithm2(int value) {
        this.value = value;
    }

    @Override
    public int a() {
        return this.value;
    }
}
