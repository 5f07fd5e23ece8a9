/*
 * Type-only annotation with one Class element defaulting to Void.class, kept at the default CLASS
 * retention.
 */
package td;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@sd.d_2
public @interface b_2 {
    Class<?> value() default Void.class;
}
