/*
 * Builds one screen by inflating ImageScaleBinding and stacking views into its left panel in a
 * fixed order: an optional preorder call-to-action, an optional awards module, then a location
 * view, each followed by a spacer. Two config flags, read once when the engine is constructed,
 * decide which optional entries appear. The preorder item and awards module models are built
 * locally rather than loaded. All sizes and margins come from dimension resources through
 * resourceManager.
 */
package app.layout.simple

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import app.holder2.BindingHolder
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.layout.LayoutEngine
import app.loyalty.ui.ModuleItemFactory
import app.loyalty.ui.ModuleView
import app.model.ActionType
import app.model.CardSize
import app.model.SectionType
import app.model.ShapeType
import app.pepper.helper.PepperSdkHelper
import app.ui.binding.ImageScaleBinding
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleDisplay
import com.dorvono.peppersdk.model.view.ModuleItem
import java.util.UUID

class SimpleLayoutEngine(
    val configDataManager: ConfigDataManager,
    val storageHelper: PepperStorageHelper,
    val sdkHelper: PepperSdkHelper,
    val resourceManager: ContextResources
) : LayoutEngine {

    /**
     * Both flags are evaluated only at construction, so a later config change does not affect
     * views built by this instance.
     */
    val showPreorder: Boolean = configDataManager.isPreorderEnabled()
    val showModules: Boolean = configDataManager.isAwardsModuleEnabled()

    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        screenLayoutInformation: BindingHolder,
        viewType: Int,
        moduleItemFactory: ModuleItemFactory
    ): View {
        // parent is a required precondition here; a null parent throws NullPointerException before
        // anything is inflated.
        val context = parent!!.context

        // Inflated with attachToParent false because the root is returned for the caller to
        // attach.
        val binding: ImageScaleBinding = ImageScaleBinding.inflate(inflater, parent, false)
        val v = binding.root
        val leftPanelVertical: ViewGroup = binding.leftPanel

        // Add preorder module if enabled
        if (showPreorder) {
            val preorderItem = createPreorderItem()
            val preorderView = moduleItemFactory.createModuleItemView(preorderItem, leftPanelVertical) as CTAItemView

            // The presence of the named mipmap decides the sizing mode below.
            val hasDesignImage = resourceManager.hasMipmap("simple_preorder_image")

            val params: LinearLayout.LayoutParams
            // With a design image, height 0 plus weight 1 lets the item fill the panel's leftover
            // height; without one, it gets the fixed simple_item_height.
            if (hasDesignImage) {
                params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0
                )
                params.weight = 1.0f
            } else {
                params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resourceManager.getDimensionValue(R.dimen.simple_item_height).toInt()
                )
            }
            // The horizontal margins reuse simple_spacing, the same value that sets the spacer
            // height.
            params.leftMargin = resourceManager.getDimensionValue(R.dimen.simple_spacing).toInt()
            params.rightMargin = resourceManager.getDimensionValue(R.dimen.simple_spacing).toInt()

            preorderView.layoutParams = params
            preorderView.setImage(resourceManager.getMipmapByName("simple_preorder_image"))
            // Assigns an id from a fresh random UUID's hash, so the view gets a new id on every
            // createView call.
            preorderView.id = UUID.randomUUID().hashCode()
            leftPanelVertical.addView(preorderView)

            // Add spacer
            leftPanelVertical.addView(createSpacer(context))
        }

        // Add awards module if enabled
        if (showModules) {
            // Inflated without attaching; only its containerView is added to the panel, after
            // bindModule has run.
            val moduleView = inflater.inflate(R.layout.module_view, leftPanelVertical, false) as ModuleView
            val awardsModule = createAwardsModule()
            moduleView.bindModule(awardsModule, moduleItemFactory, storageHelper, sdkHelper, configDataManager)
            val moduleContainer = moduleView.containerView
            moduleContainer.id = UUID.randomUUID().hashCode()
            leftPanelVertical.addView(moduleContainer)

            // Add spacer
            leftPanelVertical.addView(createSpacer(context))
        }

        // Add location stuff
        val locationView = moduleItemFactory.createSimpleLocationView(leftPanelVertical)
        // Unlike the preorder item, the location view always uses the fixed item height and never
        // takes weight.
        val locationParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resourceManager.getDimensionValue(R.dimen.simple_item_height).toInt()
        )
        locationParams.leftMargin = resourceManager.getDimensionValue(R.dimen.simple_spacing).toInt()
        locationParams.rightMargin = resourceManager.getDimensionValue(R.dimen.simple_spacing).toInt()
        locationView.layoutParams = locationParams
        leftPanelVertical.addView(locationView)

        // Add spacer
        leftPanelVertical.addView(createSpacer(context))

        // Returns the inflated root, not the left panel.
        return v
    }

    // Create preorder item
    fun createPreorderItem(): ModuleItem {
        // The item's title comes from a string resource, its action is PREORDER and the trailing
        // argument is 0.
        return ModuleItem(
            resourceManager.getString(R.string.simple_preorder_title),
            ActionType.PREORDER,
            0
        )
    }

    // Create awards module
    fun createAwardsModule(): Module {
        // A rectangle, double-size awards module with an empty item list and the other nullable
        // fields left null.
        return Module(
            "",
            0,
            SectionType.AWARDS,
            null,
            ModuleDisplay(
                ShapeType.RECTANGLE,
                CardSize.DOUBLE,
                null
            ),
            null,
            emptyList(),
            null
        )
    }

    /**
     * Mirrors createAwardsModule but uses PRIMARY_ACTION, SINGLE size and a one-item list holding
     * createPreorderItem().
     */
    fun createPrimaryActionModule(): Module {
        return Module(
            "",
            0,
            SectionType.PRIMARY_ACTION,
            null,
            ModuleDisplay(
                ShapeType.RECTANGLE,
                CardSize.SINGLE,
                null
            ),
            null,
            listOf(
                createPreorderItem()
            ),
            null
        )
    }

    // Create spacer
    fun createSpacer(context: Context): Space {
        val spacer = Space(context)
        // Width 0 because only the height, set to simple_spacing, separates neighbours in the
        // vertical panel.
        spacer.layoutParams = ViewGroup.LayoutParams(
            0,
            resourceManager.getDimensionValue(R.dimen.simple_spacing).toInt()
        )
        return spacer
    }
}
