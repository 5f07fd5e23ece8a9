package app.callbacks;

import java.util.concurrent.Callable;

/**
 * Each call() runs the action again; no result is cached.
 */
public final class ActionCallable implements Callable {
    public final kotlin.jvm.functions.Function0 action;

    public ActionCallable(kotlin.jvm.functions.Function0 action) { this.action = action; }

    @Override
    public final Object call() { return this.action.invoke(); }
}
