/*
 * Shows a paged list of actions: the presenter's PagingData flow is collected while the view
 * exists and fed to an ActionsAdapter, whose load-state callbacks drive a progress bar, a loading
 * dialog, an event-bus post and error snackbars. Tapping an item goes to the presenter, which
 * calls back onOrderAction or onAction, and both hand the action to the navigation callback.
 * onViewReady wires all of this up, and onDestroyView removes the listener and closes the dialog.
 */
package actionslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.LoggingManager
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.dpToPx
import app.disposable.setVisible
import app.disposable.showErrorMessage as showSnackbar
import app.history.actions.ActionsAdapter
import app.inject.factory.ProgressDialogHelper
import app.rx.errors.WidgetUtils
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentHistoryBinding
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.events.Action
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pepper.results.PepperResults
import ui.dialog.PepperProgressDialog

@AndroidEntryPoint
class ActionsListFragment :
    LoadingManager<ActionsListContract.View, ActionsListContract.Presenter, FragmentHistoryBinding>(),
    ActionsListContract.View {
    companion object {
        fun newInstance() = ActionsListFragment()
    }

    override fun getMvpView(): ActionsListContract.View = this

    override fun getActivityTitle(): String =
        getString(R.string.history_title)

    override fun getScreenName(): String = "fragHistory"

    /** Spinner management **/

    @Inject
    lateinit var loadingManager: ProgressDialogHelper

    /**
     * Built on first use, after injection has set loadingManager, so it must not be touched before
     * the fragment is injected.
     */
    private val loadingDialog: PepperProgressDialog by lazy {
        loadingManager.buildDialogFromResIds(
            R.string.loading_message
        )
    }

    /** End of Spinner management **/

    private val adapter: ActionsAdapter by lazy {
        // Each item click is forwarded to the presenter, which decides whether it is an order
        // action or a plain one.
        ActionsAdapter(uiDecorator) {
            presenter.onActionSummary(it)
        }
    }

    private var loadingShown = false

    /**
     * Held in one field so the exact instance passed to addLoadStateListener is the one later
     * passed to removeLoadStateListener.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = ::renderState

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryBinding =
        FragmentHistoryBinding::inflate

    override fun onOrderAction(orderId: String, action: Action) {
        navigationCallback.performOrderAction(orderId, action)
    }

    override fun onAction(action: Action) {
        navigationCallback.performAction(action)
    }

    private fun renderState(state: CombinedLoadStates) {
        // The bar is visible while any of the source's refresh, prepend or append loads is
        // running, and hidden once all three have stopped.
        binding.progressBar.setVisible(
            state.source.refresh is LoadState.Loading
                    || state.source.prepend is LoadState.Loading
                    || state.source.append is LoadState.Loading
        )

        // loadingShown remembers that an append was seen loading; the first later state in which
        // append has stopped posts one event and resets the flag, so each observed append load
        // produces a single post.
        if (!loadingShown) {
            loadingShown = state.source.append is LoadState.Loading
        } else if (state.source.append !is LoadState.Loading) {
            eventBus.post(PepperResults.Offline())

            loadingShown = false
        }

        // The dialog opened in onViewReady stays up until the first state in which the source
        // append is idle.
        if (state.source.append is LoadState.NotLoading) {
            if (loadingDialog.isShowing)
                loadingDialog.dismiss()
        }

        // The first error found wins, checking source refresh, prepend and append before the
        // combined refresh and append; for example, a failed source append with an idle refresh
        // reports the append error.
        val errorState = state.source.refresh as? LoadState.Error
            ?: state.source.prepend as? LoadState.Error
            ?: state.source.append as? LoadState.Error
            ?: state.refresh as? LoadState.Error
            ?: (state.append as? LoadState.Error)

        errorState?.let {
            LoggingManager.logError("Error on loading actions", it.error)

            when (it.error) {
                is PepperError -> showSnackbar(
                    it.error.message
                        ?: resourceManager.getString(R.string.generic_error)
                )

                else -> showSnackbar(resourceManager.getString(R.string.generic_error))
            }
        }
    }

    override fun onViewReady() {
        with(WidgetUtils) { binding.actionsListRv.applyBottomInsets() }
        with(WidgetUtils) { binding.progressBar.applyBottomInsets() }

        presenter.clear()

        uiDecorator.attachProgressBar(binding.progressBar)

        // Shown before the list is attached, so the first load runs behind the dialog.
        loadingDialog.show()

        binding.actionsListRv.adapter = adapter
        val decoration = MaterialDividerItemDecoration(requireContext(), 1).apply {
            setDividerColor(uiDecorator.dividerColor())
            setDividerInsetStart(56f.dpToPx(resourceManager).toInt())
        }
        binding.actionsListRv.addItemDecoration(decoration)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is cancelled when the view lifecycle drops below CREATED and restarts when
            // it returns. collectLatest cancels a pending submitData when newer PagingData
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                presenter.actionsFlow.collectLatest {
                    adapter.submitData(it)
                }
            }
        }

        // Added after the collection is launched; every later state change, including the first
        // load, goes through renderState.
        adapter.addLoadStateListener(loadStateListener)
    }

    fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        adapter.refresh()
    }

    override fun onDestroyView() {
        // The adapter is a field of the fragment and outlives the view, so without this it would
        // keep calling renderState against a destroyed view.
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
        // Dismissed here as well, in case the view is destroyed before any idle append state
        // closed the dialog.
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }
}
