package actionslist

import androidx.paging.PagingData
import app.base.BasePresenter
import app.base.BaseView
import app.menu2.ActionSummary
import com.dorvono.peppersdk.model.events.Action
import kotlinx.coroutines.flow.Flow

/**
 * Contract between the history screen and its presenter: the presenter pages the user's actions
 * and tells the view which one to open.
 */
interface ActionsListContract {

    interface View : BaseView {
        fun onOrderAction(orderId: String, action: Action)
        fun onAction(action: Action)
        fun showMessage(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract val actionsFlow: Flow<PagingData<ActionSummary>>
        abstract override fun clear()
        abstract fun onActionSummary(actionSummary: ActionSummary)
    }
}
