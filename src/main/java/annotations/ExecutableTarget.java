/*
 * Documented marker for constructors and methods. It has no members and uses the default class
 * retention.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR ,ElementType.METHOD})
@Documented
public @interface ExecutableTarget {
}
