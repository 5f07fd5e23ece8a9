/*
 * Re-applies the list state when sheet state, whether any locations exist, loading or permission
 * changes.
 */
package app.locations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The list lets distinctUntilChanged compare all four values, which reach applyListState in
 * combine order.
 */
internal fun LocationsFragment.provideFlagsFlowLambda(): suspend CoroutineScope.() -> Unit = {
    combine(
        sheetStateFlow,
        locationsViewModel.locationCount,
        loadingFlow,
        locationsViewModel.hasPermissionFlow(),
        transform = { state, count, load, permission ->
            listOf(
                state,
                count > 0, load,
                permission
            )
        }
    )
        .distinctUntilChanged()
        .collect{ applyListState( it[0] ,  it[1], it[2]  , it[3] ) }
}
