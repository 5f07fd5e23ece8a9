/*
 * Same adapter as ActionCallable: call() invokes the held Function0 and hands back its result,
 * letting its exceptions propagate.
 */
package app.callbacks;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

public final class ActionCallableAlt implements Callable {
    public final Function0 action;

    public ActionCallableAlt(Function0 action) { this.action = action; }

    @Override
    public final Object call() { return this.action.invoke(); }
}
