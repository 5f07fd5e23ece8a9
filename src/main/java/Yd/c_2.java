/*
 * Runtime-kept annotation carrying one int value, allowed on methods, fields and types, and itself
 * tagged with qd.f_2.
 */
package Yd;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@qd.f_2
@Documented
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)

public @interface c_2 {

    int value();
}
