/*
 * Element-free marker annotation, kept in class files but not at run time and included in
 * generated documentation. It applies to types, fields, methods, parameters, constructors, local
 * variables and annotation types, and the re meta-annotations repeat that target list. tf.i_2.e
 * and interface r_2 name it as markerClass in M0_2.
 */
package tf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qe.a0_2;
import qe.e0_2;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@re.c_2
@re.e_2(re.a_2.BINARY)
@re.f_2(allowedTargets = {re.b_2.CLASS, re.b_2.ANNOTATION_CLASS, re.b_2.PROPERTY, re.b_2.FIELD, re.b_2.LOCAL_VARIABLE, re.b_2.VALUE_PARAMETER, re.b_2.CONSTRUCTOR, re.b_2.FUNCTION, re.b_2.PROPERTY_GETTER, re.b_2.PROPERTY_SETTER, re.b_2.TYPEALIAS})
@a0_2(level = a0_2.a_2.ERROR)
@e0_2(version = "1.3")
public @interface l_2 {
}
