/*
 * Runtime-retained type-use annotation holding arrays of class names, method names and integer
 * params; its F_2 annotation names TypeUseBounds.
 */
package typemeta;

import Mg.F_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@F_2(TypeUseBounds.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodReference {

    String[] className();

    String[] methodName();

    int[] params();
}
