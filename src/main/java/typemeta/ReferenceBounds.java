/*
 * Member-less runtime type-use annotation marked with q_2, with F_2 naming MethodReference and G_2
 * listing the EXPLICIT_LOWER_BOUND and EXPLICIT_UPPER_BOUND constants of I_2.
 */
package typemeta;

import Mg.F_2;
import Mg.G_2;
import Mg.I_2;
import Mg.q_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@q_2
@F_2(MethodReference.class)
@G_2({
        I_2.EXPLICIT_LOWER_BOUND,
        I_2.EXPLICIT_UPPER_BOUND
})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ReferenceBounds {
}
