package scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps this in class files but hides it from runtime reflection.
 */
@pe.e_2
@Retention(RetentionPolicy.CLASS)
public @interface PerDialog {
}
