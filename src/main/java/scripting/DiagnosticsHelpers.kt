package scripting

import app.scripting.Outcome

/**
 * Checks only the type; diagnostics may still hold errors.
 */
fun <T> Outcome<T>.isFailure(): Boolean = this is Outcome.Failure

// -3 is the severity code of an error report
fun <T> Outcome<T>.hasErrors(): Boolean = diagnostics.any { it.severity == -3 }
