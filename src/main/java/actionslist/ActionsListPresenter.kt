/*
 * Builds the paged action history and routes a tapped action summary to the view, picking an order
 * action when the summary's metadata carries an order id and a plain action otherwise.
 */
package actionslist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.di.provider.ActionsSummaryProvider
import app.history.actions.ActionsDataSource
import app.menu2.ActionSummary
import app.pepper.helper.PepperSdkHelper
import com.dorvono.peppersdk.model.events.Action
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ActionsListPresenter @Inject constructor(
    sdkHelper: PepperSdkHelper,
    actionsSummaryProvider: ActionsSummaryProvider
) : ActionsListContract.Presenter() {
    private val sdk = sdkHelper

    /**
     * The factory builds a new ActionsDataSource each time paging needs a fresh source, such as
     * after adapter.refresh(); pages hold 20 items.
     */
    override val actionsFlow: Flow<PagingData<ActionSummary>> =
        Pager(PagingConfig(pageSize = 20)) {
            ActionsDataSource(sdk, actionsSummaryProvider)
        }.flow

    override fun clear() {
    }

    override fun onActionSummary(actionSummary: ActionSummary) {
        val action = actionSummary.source

        when (action.type) {
            Action.ActionType.TYPE_ORDER_COMPLETED, Action.ActionType.TYPE_ORDER_USER_BILLED -> {
                val orderId = extractOrderId(action.metadata)

                // A completed or billed order whose metadata has no usable id is dropped: neither
                // view callback runs.
                if (!orderId.isNullOrBlank()) {
                    runOnView {
                        onOrderAction(orderId, action)
                    }
                }
            }

            else -> {
                runOnView {
                    onAction(action)
                }
            }
        }
    }

    /**
     * Reads metadata["order"]["id"] and expects a Double; 12345.0 becomes 12345 and then "12345".
     * A missing order map, a missing id, or an id of any other type such as a String gives null.
     */
    fun extractOrderId(map: Map<String, *>): String? {
        return try {
            // Any exception raised while reading the map is printed and turned into a null result.
            val order = map["order"]

            (order as? Map<*, *>)?.get("id")?.let {
                (it as? Double)?.toLong()?.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()

            null
        }
    }
}
