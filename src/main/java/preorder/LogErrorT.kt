/*
 * Handles an error only by printing its stack trace to standard error.
 */
package preorder

object LogErrorT : Function1<Throwable, Unit> {
    private fun logError(`throwable`: Throwable) = `throwable`.printStackTrace()
    override fun invoke(p1: Throwable): Unit = logError(p1)
}
