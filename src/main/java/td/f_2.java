/*
 * Type annotation with an optional Class element defaulting to Void.class, retained at run time
 * for reflective lookup and meta-annotated with sd.d_2.
 */
package td;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@sd.d_2
public @interface f_2 {
    Class<?> value() default Void.class;
}
