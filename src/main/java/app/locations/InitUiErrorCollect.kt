/*
 * Suspends for as long as the presenter's message flow runs, showing each message through
 * ErrorMessageCollector.
 */
package app.locations

class InitUiErrorCollect(
    private val fragment: LocationsFragment
) {
    suspend fun collectErrors() {
        fragment.presenter
            .messageFlow
            .collect(
                ErrorMessageCollector(
                    fragment
                )
            )
    }
}
