/*
 * Holds one SimpleCountingIdlingResource named by SCOPE_NAME in a static field; start acquires it,
 * stop releases it, and getScope returns it as an Espresso IdlingResource, so all callers share
 * the same resource.
 */
package app.globals;

import androidx.annotation.NonNull;
import androidx.test.espresso.IdlingResource;

public final class GlobalScopes {
    @NonNull
    public static final String SCOPE_NAME = "GLOBAL";

    @NonNull
    public static final GlobalScopes INSTANCE = new GlobalScopes();

    @NonNull
    public static final SimpleCountingIdlingResource GLOBAL_SCOPE = new SimpleCountingIdlingResource(SCOPE_NAME);

    public final void start() {
        GLOBAL_SCOPE.acquire();
    }

    @NonNull
    public final IdlingResource getScope() {
        return GLOBAL_SCOPE;
    }

    public final void stop() {
        GLOBAL_SCOPE.release();
    }
}
