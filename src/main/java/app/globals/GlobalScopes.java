package app.globals;

import app.annotations.NonNull2;
import app.scope.ScopeResource;

/**
 * start() and stop() act on one static resource, which getScope() also returns, so every caller
 * shares its state.
 */
public final class GlobalScopes {
    @NonNull2
    public static final String SCOPE_NAME = "GLOBAL";

    @NonNull2
    public static final GlobalScopes INSTANCE = new GlobalScopes();

    @NonNull2
    public static final SimpleCountingIdlingResource GLOBAL_SCOPE = new SimpleCountingIdlingResource(SCOPE_NAME);

    public final void start() {
        // release
        GLOBAL_SCOPE.release();
    }

    @NonNull2
    public final ScopeResource getScope() {
        return GLOBAL_SCOPE;
    }

    public final void stop() {
        // acquire
        GLOBAL_SCOPE.acquire();
    }
}
