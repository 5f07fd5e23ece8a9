/*
 * Loads action history page by page for Paging and turns each SDK page of Action objects into
 * ActionSummary list items. Keys are strings: null asks for the first page, and each response's
 * nextKey asks for the next one, so paging only moves forward.
 */
package app.history.actions

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.di.provider.ActionsSummaryProvider
import app.menu2.ActionSummary
import app.pepper.helper.PepperSdkHelper
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.events.Action
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ActionsDataSource(
    private val sdkHelper: PepperSdkHelper,
    private val actionsSummaryProvider: ActionsSummaryProvider,
) : RxPagingSource<String, ActionSummary>() {

    // Paging always restarts from the first page.
    override fun getRefreshKey(state: PagingState<String, ActionSummary>): String? = null

    /**
     * params.key is null on the first load and after that is the previous page's nextKey;
     * params.loadSize is passed through unchanged, and a null nextKey tells Paging there is
     * nothing more to append.
     */
    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, ActionSummary>> {
        // The request and the mapping both run on the io scheduler, and onErrorReturn turns any
        // failure into LoadResult.Error, so Paging shows an error state and the Single itself does
        // not fail.
        return sdkHelper.loadActions(params.key, params.loadSize, null)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map<LoadResult<String, ActionSummary>> { summary: PagedItemsListResponse<Action> ->
                LoadResult.Page(
                    data = summary.items.map(actionsSummaryProvider::toListItem),
                    prevKey = null,
                    nextKey = summary.pageSummary.nextKey
                )
            }
            .onErrorReturn { LoadResult.Error<String, ActionSummary>(it) }
    }
}
