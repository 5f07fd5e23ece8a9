/*
 * Runtime-retained annotation choosing a CacheType, HASH_MAP unless another is given.
 */
package app.view.provider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CacheConfig {
    CacheType cache() default CacheType.HASH_MAP;
}
