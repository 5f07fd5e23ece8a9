/*
 * Three single-bit short masks, 0x01, 0x02 and 0x04, that combine with OR.
 */
package fido.credential;

public final class TransportFlags {
    public final static short BIT_1 = 0x01;
    public final static short BIT_2 = 0x02;
    public final static short BIT_4 = 0x04;
}
