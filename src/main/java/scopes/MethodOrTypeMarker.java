/*
 * Scope annotation for methods and types, kept in class files but not visible at runtime.
 */
package scopes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import javax.inject.Scope;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
@Scope
public @interface MethodOrTypeMarker {
}
