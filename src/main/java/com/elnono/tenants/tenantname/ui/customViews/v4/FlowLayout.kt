/*
 * Shows one module as a horizontal row of child views. bindModule stores the module and factory,
 * then addModuleViews asks the factory for children chosen by the module's section type. onMeasure
 * reads the stored module again to replace the height spec with a banner spec. So bindModule must
 * run before the first measure pass, or reading the lateinit module throws.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.inject.factory.ConfigDataManager
import app.loyalty.ui.BannerMeasureSpec
import app.loyalty.ui.ModuleItemFactory
import app.loyalty.ui.ModuleView
import app.model.CardSize
import app.model.SectionType
import app.model.ShapeType
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.view.Module

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ModuleView {

    /**
     * Set only by bindModule; addModuleViews reads it and throws if it is called first.
     */
    lateinit var moduleItemFactory: ModuleItemFactory
    /**
     * Read by onMeasure on every measure pass for its type and display height.
     */
    lateinit var module: Module

    init {
        setHorizontalOrientation()
    }

    override fun getContainerView(): ViewGroup {
        return this
    }

    fun addModuleViews(module: Module) {
        // Locations, balance and secret DJ sections each add a single view. Primary action and
        // marketing add one view per item, and nothing when items is null. Any other type adds no
        // children.
        when (module.type) {
            SectionType.LOCATIONS -> {
                val view = moduleItemFactory.createMapView(module, this)
                addView(view)
            }
            SectionType.LOYALTY_BALANCE -> {
                val view = moduleItemFactory.createUserModuleView(module, this)
                addView(view)
            }
            SectionType.PRIMARY_ACTION -> {
                module.items?.forEach {
                    val innerView =  moduleItemFactory.createModuleItemView(it, this)
                    addView(innerView)
                }
            }
            SectionType.MARKETING -> {
                module.items?.forEach {
                    // Unlike the primary action branch, the whole module is passed along with each
                    // item.
                    val innerView = moduleItemFactory.createStaticModuleItemView(
                        module,
                        it,
                        this
                    )
                    addView(innerView)
                }
            }
            SectionType.SECRET_DJ -> {
                // Only the parent is given here, so this view gets no module data.
                val view = moduleItemFactory.createSecretDjModuleView(this)
                addView(view)
            }
            else -> {
            }
        }
    }

    override fun bindModule(
        module: Module,
        moduleItemFactory: ModuleItemFactory,
        storageHelper: PepperStorageHelper,
        pepperSdk: PepperSdkHelper,
        configDataManager: ConfigDataManager
    ) {
        // Both fields are assigned before any child is created, so they are ready for the factory
        // calls and for later measuring.
        this.module = module
        this.moduleItemFactory = moduleItemFactory

        // Children already in the layout are kept, so each call appends more views.
        addModuleViews(module)
    }

    fun setHorizontalOrientation() {
        orientation = HORIZONTAL
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // If we are a locations or balance module, we want a banner size view
        when (module.type) {
            SectionType.LOCATIONS,
            SectionType.LOYALTY_BALANCE -> {
                super.onMeasure(
                    widthMeasureSpec,
                    BannerMeasureSpec.bannerMeasureSpec(
                        ShapeType.RECTANGLE,
                        CardSize.DOUBLE,
                        availableWidth = MeasureSpec.getSize(widthMeasureSpec)
                    )
                )
            }
            else -> {
                // If we are not a map or user view, we want a card size view honoring the module setting
                val cardShapeType = ShapeType.RECTANGLE
                // The height comes from the module's display setting rather than a fixed size.
                val cardSize = module.moduleDisplay.height
                super.onMeasure(
                    widthMeasureSpec,
                    BannerMeasureSpec.bannerMeasureSpec(
                        cardShapeType,
                        cardSize,
                        availableWidth = MeasureSpec.getSize(widthMeasureSpec)
                    )
                )
            }
        }
    }
}
