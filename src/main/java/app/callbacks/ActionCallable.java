package app.callbacks;

import java.util.concurrent.Callable;

/**
 * Each call() runs the action again; no result is cached.
 */
public final class ActionCallable implements Callable {
    public final Oe.a_2 action;

    public ActionCallable(Oe.a_2 action) { this.action = action; }

    @Override
    public final Object call() { return this.action.invoke(); }
}
