/*
 * Experimental annotation for classes that lists the Scope values they target. Both the Java and
 * Kotlin retention markers keep it at runtime, so reflection can read it, and an unset value
 * yields SourcesOnly and TestsOnly.
 */
package scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import lang.RequiresOptIn;

import lang.annotation.AnnotationRetention;
import lang.annotation.AnnotationTarget;
import lang.annotation.KotlinRetention;
import lang.annotation.KotlinTarget;

@RequiresOptIn(
        message = "Experimental API"
)
@KotlinTarget(
        allowedTargets = AnnotationTarget.CLASS
)
@KotlinRetention(AnnotationRetention.RUNTIME)
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE
})
public @interface ScopeTarget {

    Scope[] value() default {Scope.SourcesOnly, Scope.TestsOnly};


}
