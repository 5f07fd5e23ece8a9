/*
 * Prints the stack trace of each Throwable it is given to standard error and returns Unit.
 */
package preorder

object LogErrorO : Function1<Throwable, Unit> {
    private fun logError(`throwable`: Throwable) = `throwable`.printStackTrace()
    override fun invoke(p1: Throwable): Unit = logError(p1)
}
