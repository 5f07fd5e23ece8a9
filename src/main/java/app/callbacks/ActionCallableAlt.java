package app.callbacks;

import java.util.concurrent.Callable;

/**
 * Same as ActionCallable: every call() runs the action afresh and caches nothing.
 */
public final class ActionCallableAlt implements Callable {
    public final Oe.a_2 action;

    public ActionCallableAlt(Oe.a_2 action) { this.action = action; }

    @Override
    public final Object call() { return this.action.invoke(); }
}
