/*
 * Marker annotation usable only on types; it has no elements and the default CLASS retention.
 */
package td;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface j_2 {}
