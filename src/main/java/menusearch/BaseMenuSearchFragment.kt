package menusearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base2.ProductRecommendationContract
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import ui.UiDecorator

/**
 * Base of the menu search screen: the binding, screen name and view it declares as properties, its
 * views set up in [setupViews] once the presenter holds the view, and the decorator, resources and
 * configuration under the names the screen reads them by.
 */
abstract class BaseMenuSearchFragment<V : ProductRecommendationContract.View2, P : ProductRecommendationContract.Presenter<V>, VB : ViewBinding> :
    MenuSearchHiltFragment<V, P, VB>() {

    abstract val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** The activity title while the search shows (none keeps the activity's). */
    abstract val placeholder: String?

    abstract val logTag: String

    val sdkHelper: UiDecorator get() = uiDecorator

    val appResources: ContextResources get() = resourceManager

    val flowInfoStore: ConfigDataManager get() = configDataManager

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB = inflate

    override fun getScreenName(): String = logTag

    override fun getActivityTitle(): String? = placeholder

    override fun onViewReady() {
        super.onViewReady()
        setupViews()
    }

    open fun setupViews() {}
}
