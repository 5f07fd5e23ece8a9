/*
 * Makes the menu item visible exactly while the view model reports loading.
 */
package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal fun LocationsFragment.provideMenuVisibilityLambda(): suspend CoroutineScope.() -> Unit = {
    combine(
        locationsViewModel.isLoadingFlow(),
        menuItemFlow,
        transform = { b, m ->
            b to m
        }
    )
        .distinctUntilChanged()
        .collect {
            val value = it.first
            // A null menu item is skipped, and isVisible is written only when it differs.
            it.second?.run {
                if (isVisible != value) {
                    isVisible = value
                }
            }
        }
}
