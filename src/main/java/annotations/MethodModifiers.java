/*
 * Documented method marker with class retention. Its ClassModifiers meta-annotation lists four
 * modifier kinds: PUBLIC, PRIVATE, STATIC and FINAL.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ClassModifiers(
        modifier = {
                ModifierKind.PUBLIC,
                ModifierKind.PRIVATE,
                ModifierKind.STATIC,
                ModifierKind.FINAL
        }
)
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface MethodModifiers {

}
