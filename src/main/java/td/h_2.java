/*
 * Element-free marker for methods, types and annotation types, kept in class files but not at run
 * time and meta-annotated with k.b0_2 at level ERROR.
 */
package td;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import k.b0_2;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@b0_2(level = b0_2.a_2.ERROR)
public @interface h_2 {}
