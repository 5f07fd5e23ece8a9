/*
 * Meta-annotation with class retention that lists modifiers as ModifierKind values, or through a
 * deprecated Modifier array. FinalVariable and MethodModifiers both apply it.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface ClassModifiers {
    ModifierKind[] modifier() default {};
    @Deprecated
    Modifier[] value() default {};
}
