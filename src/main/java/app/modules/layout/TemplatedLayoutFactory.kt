/*
 * The factory's collaborators are not used by the factory itself; each is handed to every module
 * container it creates. One container is made for each module of the screen's layout information,
 * and other BindingHolder kinds get the plain inflated layout.
 */
package app.modules.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.holder2.BindingHolder
import app.holder2.ScreenLayoutInformation
import app.holder2.TemplatedUiSettings
import app.inject.factory.ConfigDataManager
import app.layout.LayoutEngine
import app.layout.LayoutFetcher
import app.loyalty.ui.ModuleItemFactory
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory
import org.greenrobot.eventbus.EventBus

/**
 * The V4 layout engine: the screen's own layout, with one module container a server module added, in the
 * layout's order, to its root column.
 */
class TemplatedLayoutFactory(
    private val storageHelper: PepperStorageHelper,
    private val ctaListenerFactory: CTAListenerFactory,
    private val templatedUiSettings: TemplatedUiSettings,
    private val sdkHelper: PepperSdkHelper,
    private val layoutFetcher: LayoutFetcher,
    private val eventBus: EventBus,
    private val configDataManager: ConfigDataManager
) : LayoutEngine {

    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        screenLayoutInformation: BindingHolder,
        viewType: Int,
        moduleItemFactory: ModuleItemFactory
    ): View {
        // Inflated without attaching, so the caller places the returned view itself.
        val view = inflater.inflate(viewType, parent, false)
        // Without a view whose id is root, the inflated root itself must be a ViewGroup, or the
        // cast throws.
        val column = view.findViewById<ViewGroup>(R.id.root) ?: view as ViewGroup
        (screenLayoutInformation as? ScreenLayoutInformation)?.modules.orEmpty().forEach { module ->
            column.addView(
                V4ModuleContainer(module.id, layoutFetcher, templatedUiSettings, ctaListenerFactory, moduleItemFactory,
                    storageHelper, sdkHelper, eventBus, configDataManager, view.context)
            )
        }
        // The whole inflated view is returned, not the column; e.g. three modules yield three
        // containers appended after the column's existing children, in list order.
        return view
    }
}
