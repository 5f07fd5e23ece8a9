/*
 * Runs a ScriptDefinition under an EvalConfig, with the last parameter typed for an Outcome of
 * ScriptResult.
 */
package app.scripting;

public interface ScriptInvoker {
    @bh.m_2
    Object invoke(@bh.l_2 ScriptDefinition script, @bh.l_2 EvalConfig invokeStrategy, @bh.l_2 ze.d_2<? super Outcome<ScriptResult>> continuation);

    // Default-argument bridge: bit 2 of mask selects the default evaluation config
    static Object invokeDefault(ScriptInvoker invoker, ScriptDefinition script, EvalConfig evalConfig, ze.d_2 continuation, int mask, Object marker) {
        // A non-null marker stops the call with UnsupportedOperationException before invoke is
        // reached.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
        // Example: a mask of 2 or 3 passes EvalConfig.Defaults.INSTANCE, while 0 or 1 passes the
        // given evalConfig.
        return invoker.invoke(script, (mask & 2) != 0 ? EvalConfig.Defaults.INSTANCE : evalConfig, continuation);
    }

}
