/*
 * Holds three consecutive int codes, 503 to 505, and one shared instance.
 */
package app.di.factories;

public final class RequestCodes {

    @bh.l_2
    public static final RequestCodes INSTANCE = new RequestCodes();

    public static final int FIRST_CODE = 503;

    public static final int SECOND_CODE = 504;

    public static final int THIRD_CODE = 505;
}
