/*
 * Shows the menu of one category group (the group may be null) as a list fed by its presenter.
 * newInstance puts the group and the single-group flag into the arguments; onViewReady wires the
 * toolbar, search button and basket panel, passes the arguments to presenter.apply, and then
 * subscribes to the presenter's item, loading and state streams. Taps on products, recent orders
 * and their add buttons go back to the presenter through itemListener, and the search goes through
 * the host PreOrderOC2Activity's presenter.
 */
package preorder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext
import app.menu2.CustomisableProduct
import app.preorder.model.MenuCategoryGroup
import app.preorder.recentorder.RecentOrderItemsFragment
import app.ui.binding.CategoriesPickerBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder
import dagger.hilt.android.AndroidEntryPoint
import filters.MenuItemsRVAdapter
import javax.inject.Inject

/**
 * The menu of one category group (or of the whole menu): its categories' products and the recent
 * orders, the basket card that opens the checkout, and the search button.
 */
@AndroidEntryPoint
class PreOrderScreen :
    PreOrderBaseFragment<PreOrderContract.PreOrderView, PreOrderContract.PreOrderPresenter, CategoriesPickerBinding>(),
    PreOrderContract.PreOrderView {

    /** The two sections the screen shows: the category picker or the menu itself. */
    enum class MenuSection { CATEGORIES, MENU }

    @Inject
    lateinit var preOrderUseCase: PreOrderUseCase

    /**
     * lazy is needed because itemListener is declared, and so initialised, after this property;
     * the adapter is first read in onViewReady, when itemListener is already set.
     */
    private val menuAdapter by lazy { MenuItemsRVAdapter(configDataManager, itemListener) }

    override fun getMvpView(): PreOrderContract.PreOrderView = this

    override fun getScreenName(): String = "PreOrderScreen"

    /**
     * Unlike the footer title, which is copied once in onViewReady, this is read from the
     * presenter on each call.
     */
    override fun getActivityTitle(): String? = presenter.getSelectedCategoryName()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CategoriesPickerBinding = InflateMenuBinding

    override fun onViewReady() {
        super.onViewReady()
        (activity as? PreOrderOC2Activity)?.setUpToolbar(binding.footer.toolbar)
        binding.footer.title.text = presenter.getSelectedCategoryName()
        // as? gives null under any other host activity, so the tap then does nothing instead of
        // throwing.
        binding.footer.imageButton.setOnClickListener { (activity as? PreOrderOC2Activity)?.presenter?.showSearch() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = menuAdapter
        binding.panel.root.setOnClickListener { presenter.onAddClicked() }
        // requireArguments throws unless the fragment was given arguments, as newInstance does;
        // apply runs before the subscriptions below are made.
        presenter.apply(requireArguments().getParcelable(CATEGORY_GROUP_KEY), requireArguments().getBoolean(SINGLE_GROUP_KEY))
        // Each subscription is handed to the base fragment's addDisposable; the adapter gets the
        // presenter's item lists as they arrive.
        addDisposable(presenter.observeCategoryOptions().subscribeOnMainNext { menuAdapter.submitItems(it) })
        addDisposable(presenter.observeLoading().subscribeOnMainNext { binding.progressBar.setVisible(it) })
        addDisposable(presenter.observeState().subscribeOnMainNext(CategoryCardBinder(binding, this)))
    }

    /** A recent order tapped: its items, to pick and add to the basket again (or buy at once). */
    override fun showItemDetail(item: RecentOrder) {
        // The sheet is shown with childFragmentManager, so it belongs to this fragment; a picked
        // order is added with the same false second argument the list's add button uses, and with
        // buyNow as the sheet reports it.
        RecentOrderItemsFragment.newInstance(item, object : RecentOrderItemsFragment.RecentOrderSelectionListener {
            override fun onOrderSelected(recentOrder: RecentOrder, buyNow: Boolean) =
                presenter.handleRecentOrderAddToBasketClick(recentOrder, false, buyNow)
        }).show(childFragmentManager, "RecentOrderItemsFragment")
    }

    private val itemListener = object : MenuItemsRVAdapter.OnItemInteractionListener {
        override fun onProductClick(product: CustomisableProduct, nameView: TextView?, imageView: ImageView?) {
            presenter.onImageLoaded(product, true, nameView, imageView)
        }

        override fun onOrderClick(order: RecentOrder) = presenter.toggleItem(order)

        override fun onAddToBasket(order: RecentOrder) = presenter.handleRecentOrderAddToBasketClick(order, false, false)
    }

    companion object {
        private const val CATEGORY_GROUP_KEY = "categoryGroup"
        private const val SINGLE_GROUP_KEY = "singleCategoryGroup"

        /**
         * The group and flag travel in the arguments bundle, so they survive the fragment being
         * recreated; bundleOf needs MenuCategoryGroup to be Parcelable, since getParcelable reads
         * it back.
         */
        fun newInstance(categoryGroup: MenuCategoryGroup?, isSingleCategoryGroupInMenu: Boolean) = PreOrderScreen().apply {
            arguments = bundleOf(CATEGORY_GROUP_KEY to categoryGroup, SINGLE_GROUP_KEY to isSingleCategoryGroupInMenu)
        }
    }
}
