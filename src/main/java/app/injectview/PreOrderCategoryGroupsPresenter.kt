/*
 * Backs the pre-order category group screen. Cart, filter group and selected filter streams are
 * taken from the use case once and handed out unchanged. The category group list is built by
 * combining the use case's category group map with its previous orders, putting RECENT_ORDERS
 * first when any previous order exists, and is pushed into a BehaviorSubject. While that list
 * loads, a loading flag is raised. Clicks on a group and on Done are passed to the parent
 * presenter.
 */
package app.injectview

import app.inject.factory.ContextResources
import app.preorder.model.BasketInfo
import app.preorder.model.MenuCategoryGroup
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import menu.MenuFilterGroup
import menu.SelectedFilter
import ordering.journey.OrderJourney
import javax.inject.Inject

class PreOrderCategoryGroupsPresenter @Inject constructor(
    private val preOrderUseCase: PreOrderUseCase,
    private val parentPresenter: PreorderContract.PreorderPresenter,
    resourceManager: ContextResources
): PreOrderContract.Presenter( preOrderUseCase, parentPresenter, resourceManager){

    /**
     * Starts as an empty list so a new subscriber gets a value at once, before any groups arrive.
     */
    private val categoryGroupsSubject: BehaviorSubject<List<MenuCategoryGroup>> = BehaviorSubject.createDefault(emptyList())
    private val itemsObservable: Observable<List<MenuFilterGroup>> = preOrderUseCase.observeMenuFilterGroups()
    private val optionsObservable: Observable<List<SelectedFilter>> = preOrderUseCase.observeSelectedFilters()
    /**
     * Starts false and is set true only when the combined group stream is subscribed.
     */
    private val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val cartObservable: Observable<BasketInfo> = preOrderUseCase.observeBasketInfo()

    override fun observeCart(): Observable<BasketInfo> = cartObservable

    override fun observeCategoryGroups(): BehaviorSubject<List<MenuCategoryGroup>> = categoryGroupsSubject

    override fun getLoadingSubject(): BehaviorSubject<Boolean> = loadingSubject

    override fun observeItems(): Observable<List<MenuFilterGroup>> = itemsObservable

    override fun getHeader(): OrderJourney = preOrderUseCase.currentOrderJourney()

    override fun observeOptions(): Observable<List<SelectedFilter>> = optionsObservable

    override fun onCategoryGroupClicked(categoryGroup: MenuCategoryGroup) {
        parentPresenter.selectCategoryGroup(categoryGroup)
    }

    override fun onDoneClicked() {
        parentPresenter.reset()
    }

    override fun onDetach() {
        super.onDetach()
        // combineLatest emits only after both sources have emitted, then again whenever either one
        // changes.
        addDisposable(Observable.combineLatest(
            preOrderUseCase.observeCategoryGroupMap()
                .map {
                    // The group order follows the map's own iteration order.
                    it.values
                },
            preOrderUseCase.observePreviousOrders()
                .map {
                 it.isNotEmpty()
                },
            BiFunction<Collection<MenuCategoryGroup>, Boolean, List<MenuCategoryGroup>> {
                    categoryGroups,
                    hasPreviousOrders

                    ->
                if (hasPreviousOrders){
                    // The values are copied first so the map's collection is left unchanged. For
                    // example, groups A and B with previous orders give RECENT_ORDERS, A, B.
                    categoryGroups.toMutableList().also { filteredGroupList ->
                        filteredGroupList.add(0, MenuCategoryGroup.RECENT_ORDERS)
                    }
                } else {
                    categoryGroups.toList()
                }
                })
            .doOnSubscribe{
                loadingSubject.onNext(true)
            }
            .doOnNext {
                // Every emission clears the flag, so it drops to false after the first list and
                // stays there.
                loadingSubject.onNext(false)
            }
            .doOnError {
                loadingSubject.onNext(false)
            }
            .subscribeOn(Schedulers.computation())
            .subscribe({
                categoryGroupsSubject.onNext(it)
            }, { it.printStackTrace() }))
    }

}
