/*
 * Runtime-visible marker for fields, parameters and local variables. It is tagged through
 * ClassModifiers with the FINAL modifier kind.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@ClassModifiers(modifier = {ModifierKind.FINAL})
@Retention(RetentionPolicy.RUNTIME)
public @interface FinalVariable {

}
