/*
 * Shows a module's items as a horizontally paged carousel whose page widths and height depend on
 * the module's section type. bindModule must run first: it sets the page margin, keeps the module
 * and picks a data adapter through PagedAdapterFactory, with this view as that adapter's callback.
 * Each onItemClick installs a fresh PagerAdapter that takes its page views and item count from the
 * data adapter. onMeasure stores the margin-to-width ratio that the page width calculation reads,
 * and sets the height by module type.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import adapter.Adapter
import adapter.AwardsPagedDataAdapter
import adapter.DefaultModuleAdapter
import adapter.LocationsAdapter
import adapter.MarketingAdapter
import adapter.ModuleItemsAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.inject.factory.ConfigDataManager
import app.loyalty.ui.ModuleItemFactory
import app.loyalty.ui.ModuleView
import app.loyalty.ui.BannerMeasureSpec.bannerMeasureSpec
import app.model.CardSize
import app.model.SectionType
import app.model.ShapeType
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.view.Module
import util.DpToPx
import app.loyalty.ui.BannerMeasureSpec

class CarouselLayout : ViewPager, ModuleView, Adapter.AdapterCallback {

    companion object{
        /**
         * Share of the nominal page width each card takes, used for page widths and for the width
         * passed to the height calculation; with viewType 3 a page spans 1/3 * 0.95 ≈ 0.317 of the
         * pager.
         */
        const val ITEM_SCALE = 0.95f

    }

    inner class PageChangeListener: ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrollStateChanged(state: Int) {
            notifyPageChange()
        }

        fun notifyPageChange() {
        }
    }

    /**
     * Factory for creating the paged data adapter that matches the module's section type
     */
    object PagedAdapterFactory {
        fun createAdapter(module: Module, moduleItemFactory: ModuleItemFactory,
                          storageHelper: PepperStorageHelper, pepperSdkHelper: PepperSdkHelper, configDataManager: ConfigDataManager): Adapter {
            // Every section type other than the four listed falls back to DefaultModuleAdapter.
            return when (module.type) {
                SectionType.FAVOURITES -> LocationsAdapter(moduleItemFactory, storageHelper, pepperSdkHelper, configDataManager)
                SectionType.AWARDS -> AwardsPagedDataAdapter(pepperSdkHelper, module, moduleItemFactory, storageHelper, configDataManager)
                SectionType.MARKETING -> MarketingAdapter(module, moduleItemFactory, storageHelper)
                SectionType.PRIMARY_ACTION -> ModuleItemsAdapter(module, moduleItemFactory)
                else -> DefaultModuleAdapter(module, moduleItemFactory, storageHelper)
            }
        }

    }

    //References to the module and its paged data adapter

    private var pageMarginRatio: Float = 0f

    /**
     * Both fields are set only in bindModule, so onMeasure and onItemClick throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var module: Module
    private lateinit var pagedDataAdapter: Adapter

    /**
     * Both constructors register the page change listener, whichever one creates the view.
     */
    constructor(context: Context) : super(context) {
        initPageListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPageListener()
    }

    override fun getContainerView(): ViewGroup {
        return this
    }

    //Rebuilds the pager adapter on top of the paged data adapter
    override fun onItemClick() {
        // Read once and captured, so a later change to the data adapter's viewType only applies
        // after the next onItemClick.
        val viewType = pagedDataAdapter.viewType
        adapter = object: PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): kotlin.Any {
                // The returned object is the page key: isViewFromObject compares it by identity
                // and destroyItem casts it to View, so createViewHolder must return the page view
                // itself.
                return pagedDataAdapter.createViewHolder(container, position)
            }

            override fun isViewFromObject(view: View, `object`: kotlin.Any): Boolean {
                return view === `object`
            }

            override fun getPageWidth(position: Int): Float {
                // A single item fills the pager. Two items with viewType 2 split what the margin
                // leaves: a 16 px margin on a 1080 px pager gives a ratio of ≈0.0148 and a width
                // of ≈0.4926. pageMarginRatio is read when this runs, so the latest measure pass
                // applies.
                if (count == 1) {
                    return 1f
                } else if (count == 2 && viewType == 2) {
                    /*
                    * If there are 2 items to show and the spanCount is set to two then drop down
                    * the card width to half of the width left after the page margin.
                    * */
                    return (1f - pageMarginRatio) / 2
                } else {
                    return (1f/viewType) * ITEM_SCALE
                }
            }

            override fun getCount(): Int {
                return pagedDataAdapter.itemCount
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: kotlin.Any) {
                container.removeView(`object` as View)
            }
        }
    }

    override fun bindModule(module: Module, moduleItemFactory: ModuleItemFactory,
                            storageHelper: PepperStorageHelper, pepperSdkHelper: PepperSdkHelper, configDataManager: ConfigDataManager) {

        // With clipToPadding off, neighbouring pages can draw into the padding and show beside the
        // current page.
        pageMargin = resources.getDimensionPixelSize(R.dimen.carousel_page_margin)
        clipToPadding = false

        this.module = module
        pagedDataAdapter = PagedAdapterFactory.createAdapter(module, moduleItemFactory, storageHelper, pepperSdkHelper, configDataManager)
        pagedDataAdapter.setCallback(this)
    }

    private fun initPageListener() {
        this.addOnPageChangeListener(PageChangeListener())
    }

    //The height depends on the module's section type and the scaled content width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthPadding = paddingLeft + paddingRight
        val widthWithContentPadding = MeasureSpec.getSize(widthMeasureSpec) - widthPadding
        // The ratio uses the full measured width, padding included; a zero width gives 0 instead
        // of a division by zero.
        pageMarginRatio = if (MeasureSpec.getSize(widthMeasureSpec) != 0) {
            (pageMargin / MeasureSpec.getSize(widthMeasureSpec).toFloat())
        } else 0f

        when (module.type) {
            SectionType.PRIMARY_ACTION -> {
                // Primary action carousels are capped at this dimension, and their content decides
                // the height below it.
                val heightMeasureSpecSParam = MeasureSpec.makeMeasureSpec(resources.getDimensionPixelSize(R.dimen.primary_action_carousel_max_height),
                        MeasureSpec.AT_MOST)
                super.onMeasure(widthMeasureSpec, heightMeasureSpecSParam)
            }
            SectionType.FAVOURITES -> {
                // Available card width is the content width times ITEM_SCALE, divided by display
                // density, then passed through DpToPx; 1080 px at density 3 gives 342 before
                // DpToPx.
                super.onMeasure(widthMeasureSpec,
                        bannerMeasureSpec(ShapeType.RECTANGLE,
                                CardSize.FAVOURITE_LISTING, availableWidth = ((widthWithContentPadding * ITEM_SCALE.toDouble() / resources.displayMetrics.density).DpToPx)))
            }
            SectionType.AWARDS -> {
                super.onMeasure(widthMeasureSpec,
                        bannerMeasureSpec(ShapeType.RECTANGLE,
                                CardSize.DOUBLE, availableWidth = ((widthWithContentPadding * ITEM_SCALE.toDouble() / resources.displayMetrics.density).DpToPx)))
            }
            else -> {
                // Other types take their shape, height and items-on-screen from the module's
                // display settings, with the same available width as above.
                super.onMeasure(widthMeasureSpec,
                        bannerMeasureSpec(module.moduleDisplay.itemShape,
                                module.moduleDisplay.height, module.moduleDisplay.itemsOnScreen, ((widthWithContentPadding * ITEM_SCALE.toDouble() / resources.displayMetrics.density).DpToPx)))
            }
        }
    }
}
