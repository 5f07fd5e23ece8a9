/*
 * Error consumer that prints each Throwable's stack trace to standard error, with no other
 * handling.
 */
package preorder

object LogErrorW : Function1<Throwable, Unit> {
    private fun logError(`throwable`: Throwable) = `throwable`.printStackTrace()
    override fun invoke(p1: Throwable): Unit = logError(p1)
}
