/*
 * Gives each Throwable one printStackTrace call to standard error as its whole handling.
 */
package preorder

object LogErrorZ : Function1<Throwable, Unit> {
    private fun logError(`throwable`: Throwable): Unit = `throwable`.printStackTrace()
    override fun invoke(p1: Throwable): Unit = logError(p1)
}
