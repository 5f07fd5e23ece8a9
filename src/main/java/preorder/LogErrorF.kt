/*
 * Error callback that prints the stack trace of each received Throwable to standard error.
 */
package preorder

object LogErrorF : Function1<Throwable, Unit> {
    private fun logError(`throwable`: Throwable) = `throwable`.printStackTrace()
    override fun invoke(p1: Throwable): Unit = logError(p1)
}
