/*
 * Runtime-retained class annotation holding string tags, empty by default; being inherited, a
 * subclass with no ClassTags of its own reports its superclass's tags.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ClassTags {
    String[] value() default {};
}
