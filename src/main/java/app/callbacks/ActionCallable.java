/*
 * Adapts a Kotlin Function0 to a Callable: call() runs the stored action and returns whatever it
 * yields, passing on anything it throws.
 */
package app.callbacks;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

public final class ActionCallable implements Callable {
    public final Function0 action;

    public ActionCallable(Function0 action) { this.action = action; }

    @Override
    public final Object call() { return this.action.invoke(); }
}
