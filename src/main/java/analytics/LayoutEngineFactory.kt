/*
 * Maps the LayoutEngineType returned by a BindingHolder's binding() to a new LayoutEngine;
 * FragmentLayoutInflater calls it once per inflation. Each engine receives only the dependencies
 * it takes. The bespoke engine takes none, the V4 branch builds a TemplatedLayoutFactory with
 * storage, CTA listeners, templated settings, SDK, fetcher, bus and config, and the simple engine
 * takes config, storage, SDK and resources.
 */
package analytics

import app.layout.LayoutEngine
import app.layout.bespoke.BespokeLayoutEngine
import app.layout.simple.SimpleLayoutEngine
import app.modules.layout.TemplatedLayoutFactory
import app.holder2.BindingHolder
import app.holder2.LayoutEngineType
import app.holder2.TemplatedUiSettings
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.pepper.helper.PepperSdkHelper
import app.layout.LayoutFetcher
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory
import org.greenrobot.eventbus.EventBus

/**
 * The factory that creates a [LayoutEngine] based on the layout engine type
 * of a [BindingHolder]
 */
class LayoutEngineFactory(
    private val storageHelper: PepperStorageHelper,
    private val templatedUiSettings: TemplatedUiSettings,
    private val ctaListenerFactory: CTAListenerFactory,
    private val pepperSdk: PepperSdkHelper,
    private val layoutFetcher: LayoutFetcher,
    private val eventBus: EventBus,
    private val configDataManager: ConfigDataManager,
    private val resourceManager: ContextResources
) {

    /**
     * A new engine is constructed on every call, and nothing is cached between inflations.
     */
    fun createLayoutEngine(screenLayoutInformation: BindingHolder): LayoutEngine {
        return when (screenLayoutInformation.binding()) {
            LayoutEngineType.BESPOKE -> {
                BespokeLayoutEngine()
            }
            LayoutEngineType.V4 -> {
                TemplatedLayoutFactory(storageHelper,
                    ctaListenerFactory,
                    templatedUiSettings,
                    pepperSdk,
                    layoutFetcher,
                    eventBus,
                    configDataManager
                )
            }
            LayoutEngineType.SIMPLE -> {
                SimpleLayoutEngine(configDataManager, storageHelper, pepperSdk, resourceManager)
            }
            else -> {
                // Any value without a branch throws a RuntimeException naming the type, so an
                // unhandled type fails when the view is being inflated.
                throw RuntimeException("Unknown layout engine type: ${screenLayoutInformation.binding()}")
            }
        }
    }
}
