package fido.credential;

/**
 * Each constant is a distinct single bit, so they combine by OR: BIT_1 | BIT_4 is 0x05.
 */
public final class ExtraFlags {
    public final static short BIT_1 = 0x01;
    public final static short BIT_2 = 0x02;
    public final static short BIT_4 = 0x04;
    public final static short BIT_8 = 0x08;
    public final static short BIT_16 = 0x10;
}
