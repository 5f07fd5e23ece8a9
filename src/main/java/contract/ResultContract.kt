package contract

import android.content.Context
import android.content.Intent

/**
 * Wraps the output in an object so that a returned `null` can be told apart from having no
 * synchronous result.
 */
internal abstract class ResultContract<I, O> {

     abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Returns null by default; a non-null ContractResult, even one wrapping null, counts as a
     * synchronous result.
     */
    open fun getSynchronousResult(context: Context, input: I): ContractResult<O>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Wraps the output in an object so that we can tell the difference between a returned `null` value and no
     * synchronous result.
     */
    class ContractResult<T>(
        val value: T
    )
}
