/*
 * Polymorphic qualifier for the TypeUseMarker hierarchy: in each call, every position marked with
 * it takes the same qualifier, which is worked out from the arguments.
 */
package app.annotations2;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@PolymorphicQualifier(TypeUseMarker.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeParameterMarker {
}
