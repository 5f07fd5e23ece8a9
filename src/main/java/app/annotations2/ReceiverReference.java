/*
 * Repeatable method annotation naming a Java expression, by default the receiver; the Checker
 * Framework carries it onto overriding methods, and several uses on one method are gathered into
 * Container.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.JavaExpression;

@InheritedAnnotation
@Repeatable(ReceiverReference.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReceiverReference {
  /**
   * Checker Framework parses this string as a Java expression; the default "this" refers to the
   * annotated method's receiver.
   */
  @JavaExpression
  String value() default "this";

  /** Container that makes {@link ReceiverReference} repeatable. */
  @InheritedAnnotation
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  @Documented
  public @interface Container {
    /**
     * Holds every repeated ReceiverReference of one method, in the order they were written.
     */
    ReceiverReference[] value();
  }
}
