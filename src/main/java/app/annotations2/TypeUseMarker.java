/*
 * Top qualifier of its hierarchy: an empty SubtypeOf list gives it no supertypes, so TypeNames and
 * the polymorphic marker sit beneath it.
 */
package app.annotations2;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf({})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker {
}
