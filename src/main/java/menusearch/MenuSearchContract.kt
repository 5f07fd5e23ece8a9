/*
 * Declares the menu search screen's contract: an abstract presenter built on the shared
 * menu-screen presenter base with the same three collaborators, and a view type that adds nothing
 * to ProductRecommendationContract.View2. The presenter exposes basket, menu, cart, result,
 * query-validity and loading streams, plus a submitQuery entry point.
 */
package menusearch

import app.base2.BaseMenuScreenPresenter
import app.base2.ProductRecommendationContract
import app.inject.factory.ContextResources
import app.preorder.model.BasketInfo
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import filters.SwipeListItems
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import menu.MenuFilterGroup
import menu.SelectedFilter

/**
 * Menu search screen contract
 *
 */
interface MenuSearchContract{

    /**
     * Menu search presenter
     *
     */
    abstract class MenuSearchPresenterBase(preOrderUseCase: PreOrderUseCase, resourceManager: ContextResources, parentPresenter: PreorderContract.PreorderPresenter) : BaseMenuScreenPresenter<MenuSearchView>(preOrderUseCase, resourceManager, parentPresenter){
        abstract val menuStream: Observable<BasketInfo>
        abstract val availableMenu: Observable<List<MenuFilterGroup>>
        abstract val searchResults: Observable<List<SwipeListItems>>
        /**
         * Typed as a BehaviorSubject rather than a plain Observable, so holders can both push new
         * queries and read the latest one.
         */
        abstract val querySubject: BehaviorSubject<String>
        abstract val queryValidStream: Observable<Boolean>
        abstract val cartItems: Observable<List<SelectedFilter>>
        abstract val loadingSubject: BehaviorSubject<Boolean>
        abstract fun submitQuery(query: String)
    }


    /**
     * Menu search view interface
     *
     */
    interface MenuSearchView : ProductRecommendationContract.View2
}
