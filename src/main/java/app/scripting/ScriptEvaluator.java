/*
 * Evaluates a ScriptSource under a CompileConfig, toward an Outcome typed for ScriptDefinition.
 */
package app.scripting;

public interface ScriptEvaluator {
    @bh.m_2
    Object evaluate(@bh.l_2 ScriptSource script, @bh.l_2 CompileConfig compileConfig, @bh.l_2 ze.d_2<? super Outcome<? extends ScriptDefinition>> continuation);
}
