/*
 * Resolves a ScriptSource at a Position under a CompileConfig, with the last parameter typed for
 * an Outcome.
 */
package app.scripting;

public interface ScriptResolver {
    @bh.m_2
    Object resolve(@bh.l_2 ScriptSource scriptSource, @bh.l_2 ScriptSource.Position position, @bh.l_2 CompileConfig compileConfig, @bh.l_2 ze.d_2<? super Outcome<? extends of.m_2<ScriptValue>>> continuation);
}
