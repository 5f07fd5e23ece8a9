/*
 * Shows each string a flow emits as a message on the fragment; emit simply forwards one message
 * per emission to handleError.
 */
package app.locations

import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(
    private val fragment: LocationsFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        (
            handleError(
                value
            )
            )
    }

    suspend fun handleError(message: String) {
        fragment.showMessage(
            message
        )
    }
}
