/*
 * Field annotation kept at runtime so reflection can read it, itself marked with the FINAL
 * modifier kind through ClassModifiers.
 */
package fieldannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotations.ClassModifiers;
import annotations.ModifierKind;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@ClassModifiers(modifier = ModifierKind.FINAL)
public @interface FinalField {
}
