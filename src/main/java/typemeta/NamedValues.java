/*
 * Runtime-retained type-use and type-parameter annotation carrying an array of strings; its F_2
 * annotation names TypeParamBounds.
 */
package typemeta;

import Mg.F_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@F_2(TypeParamBounds.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NamedValues {

    String[] value();
}
