/*
 * Shows a module's awards as cards, counting and building item views from a list of awards it
 * loads itself. On a logged-in session, setCallback must run first: it fetches awards for the
 * current check-in location, keeps only the active ones, sorts them by priority and stores them.
 * getItemCount and createViewHolder then read that list, the loading flag and the login and guest
 * state. From these they pick a placeholder, a loading card or award views.
 */
package adapter

import android.view.ViewGroup
import app.disposable.toOptional as wrapNullable
import app.inject.factory.ConfigDataManager
import app.loyalty.ui.ModuleItemFactory
import app.model.CardSize
import app.pepper.helper.PepperSdkHelper
import app.rx.errors.AwardUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.users.User
import com.dorvono.peppersdk.model.view.Module
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Single
import kotlin.math.min

internal class AwardsPagedDataAdapter(private val pepperSdk: PepperSdkHelper,
                                           private val module: Module,
                                           private val moduleItemFactory: ModuleItemFactory,
                                           private val storageHelper: PepperStorageHelper,
                                           private val configDataManager: ConfigDataManager
) : Adapter {
    /**
     * True from subscription until the load ends; while it is set, createViewHolder shows a card
     * view instead of the empty placeholder.
     */
    private val loading = AtomicBoolean(false)
    private val disposables = CompositeDisposable()
    private val awards = ArrayList<Award>()

    override fun getViewType() = CardSize.DOUBLE.columns

    /**
     * Each placeholder state counts as one item, and only a logged-in non-guest with awards gets
     * one item per award. The count is capped at PAGE_SIZE, so 45 awards give 30.
     */
    override fun getItemCount(): Int =
        min (when {
            isLoggedIn().not() -> 1
            awards.isNotEmpty() -> if (isGuestUser()) 1 else awards.size
            else -> 1
        }, PAGE_SIZE)

    override fun setCallback(callback: Adapter.AdapterCallback) {
        if(isLoggedIn()) {
            // The check-in location id is read off the main thread and wrapped, so a missing
            // check-in passes on as a null location instead of making the Single fail on a null
            // callable result.
            val disposable = Single.fromCallable {
                storageHelper.currentCheckIn?.locationId.wrapNullable()
            }.subscribeOn(Schedulers.io())
                .flatMap { locationId ->
                    pepperSdk.loadAwards(locationId.value as String?, null)
                }.observeOn(Schedulers.computation())
                .map{ awards ->
                    AwardUtils.filterActiveAwards(awards)
                }.map { awards ->
                    awards.sortedWith(Comparator<Award> { o1, o2 -> compareValues(o2.priority, o1.priority) })
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The callback is signalled twice per load: once here after loading is set,
                    // and once in doFinally after it is cleared.
                    loading.set(true)
                    callback.onItemClick()
                }
                .doFinally {
                    loading.set(false)
                    callback.onItemClick()
                }
                .subscribe({
                    // A successful result replaces the whole list and an error empties it, so
                    // awards from an earlier load never remain after a failed reload.
                    awards.clear()
                    awards.addAll(it)
                }, {
                    it.printStackTrace()
                    awards.clear()
                })

            disposables.add(disposable)
        } else {
            callback.onItemClick()
        }
    }

    override fun createViewHolder(parent: ViewGroup, position: Int) = when {
        (isLoggedIn().not()) -> moduleItemFactory.createAwardsPlaceholder(parent)
        isGuestUser() -> moduleItemFactory.createExternalAwardsPlaceholder(parent)
        awards.isEmpty() -> when {
            loading.get() -> moduleItemFactory.createCardView(parent)
            else -> moduleItemFactory.createAwardsPlaceholderItem(parent)
        }
        else -> moduleItemFactory.createAwardView(awards[position], parent)
    }.also {
        parent.addView(it)
    }

    private fun getCurrentUser(): User? {
       return if(isLoggedIn()) storageHelper.user else null
    }

    private fun isLoggedIn(): Boolean {
        return storageHelper.isLoggedIn
    }

    /**
     * A guest is a logged-in user with a blank or missing externalLoyaltyId, and only while
     * an external loyalty provider is enabled.
     */
    fun isGuestUser() = (configDataManager.isExternalLoyaltyEnabled() && getCurrentUser().let { it != null && it.externalLoyaltyId.isNullOrBlank() })
    companion object {
        const val PAGE_SIZE = 30
    }
}
