/*
 * Error handler that prints each Throwable's stack trace to standard error and nothing more.
 */
package preorder

object LogErrorB : Function1<Throwable, Unit> {
    private fun logError(`throwable`: Throwable) = `throwable`.printStackTrace()
    override fun invoke(p1: Throwable): Unit = logError(p1)
}
