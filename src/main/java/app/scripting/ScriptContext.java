/*
 * Bundles a script's host, its definition, and the EvalConfig returned by scope().
 */
package app.scripting;

public interface ScriptContext {
    @bh.l_2
    ScriptHost host();
    @bh.l_2
    ScriptDefinition definition();
    @bh.l_2
    EvalConfig scope();
}
