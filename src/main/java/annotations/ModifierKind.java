/*
 * Lists Java modifier keywords for use by the modifier annotations. allValues builds a new array
 * of all twelve constants, in declaration order, on each call.
 */
package annotations;

public enum ModifierKind {

    PUBLIC,
    PROTECTED,
    PRIVATE,
    ABSTRACT,
    DEFAULT,
    STATIC,
    FINAL,
    TRANSIENT,
    VOLATILE,
    SYNCHRONIZED,
    NATIVE,
    STRICTFP;

    public static ModifierKind[] allValues() {
        return new ModifierKind[]{PUBLIC, PROTECTED, PRIVATE, ABSTRACT, DEFAULT, STATIC, FINAL, TRANSIENT, VOLATILE, SYNCHRONIZED, NATIVE, STRICTFP};
    }
}
