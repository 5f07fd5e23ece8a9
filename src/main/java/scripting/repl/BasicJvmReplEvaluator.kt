/*
 * Evaluates REPL snippets one at a time against a chain of earlier evaluations held in b. b()
 * first checks with e() that the snippet's predecessors are the recorded ones. It then builds a
 * configuration that carries the ordered values from c and the class loader of the last recorded
 * class. Finally it runs the evaluator, maps a failure to a result value and links the new entry
 * after the current history.
 */
package scripting.repl

import app.scripting.A_2
import app.scripting.L_2
import app.scripting.M_2
import app.scripting.S_2
import app.scripting.T_2
import app.scripting.z_2
import kotlin.reflect.KClass

class BasicJvmReplEvaluator(
    val scriptEvaluator: T_2 = b_2()
) : bf.u_2<bf.a_2, t_2> {

    private var b: kf.c_2<t_2>? = null
    private val c: if_.j_2<KClass<*>, Any?> = if_.j_2()

    override fun a(): kf.c_2<t_2>? = b

    override suspend fun b(
        scriptChunk: kf.b_2<out bf.a_2>,
        baseEvaluationConfiguration: M_2
    ): A_2<kf.b_2<t_2>> {
        if (!e(scriptChunk)) return A_2.a_2(
            L_2(-1, "Snippet cannot be evaluated due to history mismatch")
        )

        val lastClass = c.f()?.first
        val valuesWithOrder = c.c().map { it.second }
        val currentConfiguration = M_2(baseEvaluationConfiguration) {
            w(S_2.f(this), valuesWithOrder)
            // With nothing recorded in c yet, as before the first snippet, this block is skipped.
            if (lastClass != null) h(p_2.c(this)) {
                k(p_2.d(this), lastClass.java.classLoader)
            }
        }

        val snippetVal = scriptChunk.get()
        val outcome = scriptEvaluator.a(snippetVal, currentConfiguration)
        val resultValue = when (outcome) {
            is A_2.b_2 -> when (val vl = outcome.f().f()) {
                is z_2.a_2 -> {
                    // This case keeps an entry in c, but with null as its second element.
                    c.a(vl.a(), null)
                    vl
                }

                is z_2.d_2, is z_2.c_2 -> {
                    c.a(vl.a(), vl.b())
                    vl
                }

                else -> vl
            }

            else -> {
                // With no error passing bf.b_2.l, or none carrying an exception, the result
                // becomes z_2.b_2.c instead of z_2.a_2.
                val error = outcome.a().firstOrNull { bf.b_2.l(it) }
                val exception = error?.j()
                if (error == null
                    || exception == null
                ) {
                    z_2.b_2.c
                } else z_2.a_2(exception)
            }
        }

        val evaluatedSnippet = t_2(snippetVal, currentConfiguration, resultValue)
        val newNode = kf.d_2.a(a(), evaluatedSnippet)
        // History advances on an error result too, so a later snippet must chain after this one. An
        // entry with no script class is not kept: no snippet chained after it could pass e().
        if (resultValue.a() != null) b = newNode
        return bf.b_2.i(newNode, outcome.a())
    }

    // Walks the snippets preceding the given one alongside the evaluated ones; both chains must match
    fun e(snippet: kf.b_2<out bf.a_2>): Boolean {
        var thisSnippet: kf.b_2<out bf.a_2>? = snippet.a()
        var historySnippet: kf.c_2<t_2>? = a()
        while (true) {
            // Returns true only when both chains end together, as for a first snippet with no
            // predecessor and empty history; chains of different length give false.
            if (thisSnippet == null || historySnippet == null) return thisSnippet == null && historySnippet == null
            val evaluated = historySnippet.get()
            // Compared by identity, so an equal but separate snippet object counts as a mismatch.
            if (evaluated.b() !== thisSnippet.get()) return false
            if (evaluated.a().a() == null) return false
            thisSnippet = thisSnippet.a()
            historySnippet = historySnippet.a()
        }
    }
}
