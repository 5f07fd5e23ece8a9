/*
 * Compiles ScriptSource snippets under a CompileConfig into a kf.b_2 of compiled snippets.
 * Implementers supply compileAll and cache(); compile() passes a single snippet through
 * compileSingle, which wraps it and forwards to compileAll, so one-snippet and batch compiles
 * share the same path.
 */
package app.scripting;

public interface SnippetCompiler<CompiledSnippetT extends ScriptDefinition> {
    // Compiles a single snippet by wrapping it in a one-element list
    static Object compileSingle(SnippetCompiler compiler, ScriptSource snippet, CompileConfig compileConfig, ze.d_2 continuation) {
        return compiler.compileAll((Iterable) se.u_2.k(snippet), compileConfig, continuation);
    }
    @bh.m_2
    default Object compile(@bh.l_2 ScriptSource snippet, @bh.l_2 CompileConfig compileConfig, @bh.l_2 ze.d_2<? super Outcome<? extends kf.b_2<CompiledSnippetT>>> continuation) {
        return compileSingle(this, snippet, compileConfig, continuation);
    }
    @bh.m_2
    Object compileAll(@bh.l_2 Iterable<? extends ScriptSource> iterable, @bh.l_2 CompileConfig compileConfig, @bh.l_2 ze.d_2<? super Outcome<? extends kf.b_2<CompiledSnippetT>>> continuation);
    @bh.m_2
    kf.b_2<CompiledSnippetT> cache();
}
