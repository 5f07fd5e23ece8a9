/*
 * Compiles a ScriptSource at a given Position under a CompileConfig toward an Outcome of
 * CompiledScript.
 */
package app.scripting;

public interface ScriptCompiler {
    @bh.m_2
    Object compile(@bh.l_2 ScriptSource script, @bh.l_2 ScriptSource.Position position, @bh.l_2 CompileConfig compileConfig, @bh.l_2 ze.d_2<? super Outcome<CompiledScript>> continuation);
}
