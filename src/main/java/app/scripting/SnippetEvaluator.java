/*
 * Evaluates a kf.b_2 of compiled snippets under an EvalConfig into evaluated snippets, and also
 * exposes evaluatedCache(), typed for those results.
 */
package app.scripting;

public interface SnippetEvaluator<CompiledSnippetT extends ScriptDefinition, EvaluatedSnippetT extends ScriptContext> {
    @bh.m_2
    Object evaluate(@bh.l_2 kf.b_2<? extends CompiledSnippetT> snippets, @bh.l_2 EvalConfig evalConfig, @bh.l_2 ze.d_2<? super Outcome<? extends kf.b_2<EvaluatedSnippetT>>> continuation);
    @bh.m_2
    kf.b_2<EvaluatedSnippetT> evaluatedCache();
}
