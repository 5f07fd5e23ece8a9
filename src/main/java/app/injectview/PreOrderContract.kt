/*
 * Declares what the pre-order category group screen needs from its presenter: cart, filter and
 * option streams, the category group list, a loading flag, the journey header, and the group and
 * Done click handlers. The abstract Presenter extends BaseMenuScreenPresenter for View2 and passes
 * on the use case, resources and parent presenter in that order. View2 adds nothing to
 * ProductRecommendationContract.View2.
 */
package app.injectview

import app.base2.BaseMenuScreenPresenter
import app.base2.ProductRecommendationContract
import app.inject.factory.ContextResources
import app.preorder.model.BasketInfo
import app.preorder.model.MenuCategoryGroup
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import io.reactivex.Observable
import menu.MenuFilterGroup
import menu.SelectedFilter
import ordering.journey.OrderJourney

interface PreOrderContract{

    abstract class Presenter(
        preOrderUseCase: PreOrderUseCase,
        parentPresenter: PreorderContract.PreorderPresenter,
        resourceManager: ContextResources
    ): BaseMenuScreenPresenter<View2>(preOrderUseCase, resourceManager, parentPresenter){
        abstract fun observeCart(): Observable<BasketInfo>
        abstract fun observeItems(): Observable<List<MenuFilterGroup>>
        abstract fun observeOptions(): Observable<List<SelectedFilter>>
        abstract fun onCategoryGroupClicked(categoryGroup: MenuCategoryGroup)
        /**
         * Declared as an Observable, so an implementation may return a narrower type;
         * PreOrderCategoryGroupsPresenter returns a BehaviorSubject that always holds the latest
         * list.
         */
        abstract fun observeCategoryGroups(): Observable<List<MenuCategoryGroup>>
        /**
         * A true value means the group list is still loading.
         */
        abstract fun getLoadingSubject(): Observable<Boolean>
        abstract fun onDoneClicked()
        abstract fun getHeader(): OrderJourney
    }

    interface View2: ProductRecommendationContract.View2{
    }

}
