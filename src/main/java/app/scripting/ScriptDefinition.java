/*
 * Describes a script whose implementers must supply source() and evaluate. name and metadata
 * default to null, and dependencies defaults to what se.u_2.H() returns.
 */
package app.scripting;

import java.util.List;

public interface ScriptDefinition {
    @bh.m_2
    default String name() {
        return null;
    }
    @bh.l_2
    CompileConfig source();
    @bh.l_2
    default List<ScriptDefinition> dependencies() {
        return se.u_2.H();
    }
    @bh.m_2
    default qe.S_2<String, ScriptDependency> metadata() {
        return null;
    }
    @bh.m_2
    Object evaluate(@bh.m_2 EvalConfig evalConfig, @bh.l_2 ze.d_2<? super Outcome<? extends Ye.d_2<?>>> continuation);
}
