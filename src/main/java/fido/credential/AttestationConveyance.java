/*
 * Annotation type that only holds three string constants: "none", "indirect" and "direct".
 */
package fido.credential;

import annotation.NonNull2;

public @interface AttestationConveyance {
    @NonNull2
    public static final String NONE = "none";
    @NonNull2
    public static final String INDIRECT = "indirect";
    @NonNull2
    public static final String DIRECT = "direct";
}
