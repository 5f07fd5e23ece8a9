/*
 * Fetches one module by its id through LayoutFetcher and draws it as a header row stacked above a
 * column or row container picked from the module's type. Attaching to a window starts a fetch when
 * no module is held or the fetcher reports a refresh, and registers for EventBus events. While a
 * fetch runs a spinner is shown, and each result passes through updateModule, which ignores other
 * ids and skips re-rendering an equal module. currentModule is the state shared by the fetch
 * callback, attach logic and event handler. Detaching disposes fetches and clears it, so the next
 * attach fetches and renders again.
 */
package app.modules.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.disposable.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.holder2.TemplatedUiSettings
import app.inject.factory.ConfigDataManager
import app.layout.LayoutFetcher
import app.loyalty.ui.ModuleItemFactory
import app.loyalty.ui.ModuleView
import app.model.SectionType
import app.pepper.helper.PepperSdkHelper
import app.ui.binding.LabelledValueBinding
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory
import com.dorvono.peppersdk.model.view.Module
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import pepper.results.PepperResults

/**
 * The constructor takes injected dependencies rather than the (Context, AttributeSet) pair, so
 * this view can only be created in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class V4ModuleContainer(
    private val moduleId: String,
    private val layoutFetcher: LayoutFetcher,
    private val templatedUiSettings: TemplatedUiSettings,
    private val ctaListenerFactory: CTAListenerFactory,
    private val moduleItemFactory: ModuleItemFactory,
    private val storageHelper: PepperStorageHelper,
    private val sdkHelper: PepperSdkHelper,
    private val eventBus: EventBus,
    private val configDataManager: ConfigDataManager,
    context: Context
) : FrameLayout(context) {

    /**
     * Converts 16dp to pixels with the screen density: at density 2.0 this is 32f, giving the
     * spinner an elevation of 8px and vertical margins of 16px.
     */
    private val sixteenDp by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
    }

    private val disposables = CompositeDisposable()
    /**
     * Last module applied by updateModule; null means nothing has been applied since construction
     * or the last detach.
     */
    private val currentModule = AtomicReference<Module?>()

    /**
     * Tracks EventBus registration so unregister is only called after a matching register.
     */
    private var attached: Boolean = false

    init {
        // Allows child views to draw outside of the parent's bounds
        clipChildren = false
        clipToPadding = false
    }

    /**
     * LayoutType comes from the module's type string, and the when covers both of its cases.
     * Inflation uses attachToRoot = false because renderModule places the result inside its own
     * LinearLayout.
     */
    private fun inflateModuleView(layoutInflater: LayoutInflater, module: Module): ModuleView {
        val layoutType = LayoutType.fromString(module.type)
        return when (layoutType) {
            LayoutType.FLOW_LAYOUT -> {
                // Standard view container (y-scrolling)
                layoutInflater.inflate(R.layout.view_frame_column, this, false) as ModuleView
            }
            LayoutType.CAROUSEL_LAYOUT -> {
                // Carousel view container (x-scrolling)
                layoutInflater.inflate(R.layout.view_frame_row, this, false) as ModuleView
            }
        }.also {
            assignUniqueId(it as View)
        }
    }

    /**
     * Four header cases: blank title with showHeader hides label and value but keeps the row;
     * blank title without showHeader hides the whole row; a title with a titled secondary action
     * shows both and makes the row clickable; a title alone leaves the value INVISIBLE.
     */
    private fun inflateModuleLayout(layoutInflater: LayoutInflater, module: Module, showHeader: Boolean): View {
        val binding = LabelledValueBinding.inflate(layoutInflater, this, false)
        assignUniqueId(binding.root)

        if (module.title.isNullOrBlank()) {
            if (showHeader) {
                binding.label.setVisible(false)
                binding.value.setVisible(false)
            } else {
                binding.root.setVisible(false)
            }
        } else {
            binding.label.apply {
                setTextColor(templatedUiSettings.headerColor)
                text = module.title
            }
            val secondaryAction = module.secondaryAction
            if (secondaryAction != null && secondaryAction.hasTitle()) {
                binding.value.apply {
                    setVisible(true)
                    setTextColor(templatedUiSettings.tintColor)
                    text = secondaryAction.title
                }
                binding.root.setOnClickListener(ctaListenerFactory.createTypedListener(module.type, secondaryAction.parseAction()))
            } else {
                // Hidden, but keeps layout spacing on LabelledValueBinding (top header row) if title present
                binding.value.visibility = View.INVISIBLE
            }
        }

        return binding.root
    }

    /**
     * Shares this instance's monitor with showLoadingIndicator, so a rebuild and a spinner add or
     * remove cannot interleave across threads.
     */
    @Synchronized
    private fun renderModule(module: Module?) {
        // Remove all previous subviews / containers (prevents duplicated items)
        removeAllViews()

        // Views are already cleared, so a module that becomes hidden disappears; the null test
        // also lets module be used as non-null below.
        if (!isModuleVisible(module) || module == null) {
            return
        }

        val layoutInflater = LayoutInflater.from(context)
        // Construct base view layout (with header)
        val layoutView = inflateModuleLayout(layoutInflater, module, module.index != 0)

        // Inflate view relative to module layout type (set item to inner container view)
        val moduleView = inflateModuleView(layoutInflater, module).also {
            // bindModule fills the container, and its containerView is what gets stacked under the
            // header.
            it.bindModule(module, moduleItemFactory, storageHelper, sdkHelper, configDataManager)
        }

        // Stacks the header and the module container vertically
        val frameLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Allows child views to draw outside of the parent's bounds
            clipChildren = false
            clipToPadding = false
            addView(layoutView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(moduleView.containerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        addView(frameLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun isSpecialModule(module: Module?): Boolean {
        // These types are re-rendered by updateModule even when equal to the held module.
        return module?.type in arrayOf(SectionType.AWARDS, SectionType.FAVOURITES, SectionType.LOYALTY_BALANCE)
    }

    /**
     * Replaces the fixed XML id with one hashed from a random UUID, so repeated inflations of the
     * same layout don't share an id.
     */
    private fun assignUniqueId(view: View?) {
        // Retrieves a new view ID for newly inflated views
        view?.id = UUID.randomUUID().hashCode()
    }

    /* Loading */

    @Synchronized
    private fun showLoadingIndicator(isLoading: Boolean) {
        // The spinner uses the shared progressBarId so the false branch can find it again by id.
        if (isLoading) {
            val progressBar = ProgressBar(context).apply {
                id = progressBarId
                elevation = (sixteenDp / 4)
                layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                ).also {
                    it.setMargins(0, (sixteenDp / 2).toInt(), 0, (sixteenDp / 2).toInt())
                }
            }
            addView(progressBar)
        } else {
            // The safe call covers the case where renderModule's removeAllViews already removed
            // the spinner.
            findViewById<View>(progressBarId)?.also { removeView(it) }
        }
    }

    /* Safety */

    fun updateModule(module: Module) {
        // Results for any other module id are dropped.
        if (module.id != moduleId) {
            return
        }

        // Prevent over-rendering / redrawing of modules on data-setting
        val current = currentModule.get()
        // Uses Module equality: an equal module arriving again is skipped unless its type is
        // AWARDS, FAVOURITES or LOYALTY_BALANCE.
        if (current == null || module != current || isSpecialModule(module)) {
            currentModule.set(module)
            renderModule(module)
        }
    }

    fun fetchModules(forceInvalidation: Boolean = false) {
        // The empty error handler drops failures, leaving current views unchanged while doFinally
        // still removes the spinner; keeping the subscription in disposables lets detach cancel
        // it.
        disposables += layoutFetcher.getModuleCached(moduleId, forceInvalidation)
            .doOnSubscribe { showLoadingIndicator(true) }
            .doFinally { showLoadingIndicator(false) }
            .subscribe({ updateModule(it) }, { })
    }

    /* Subscriptions */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach currentModule is null, so re-attaching always refetches.
        if (currentModule.get() == null || layoutFetcher.isRefreshed(moduleId)) {
            fetchModules()
        }

        eventBus.register(this)
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clears all subscriptions
        if (attached) {
            eventBus.unregister(this)
            attached = false
        }
        // Cancels in-flight fetches and forgets the module, so a later attach fetches and renders
        // from scratch.
        disposables.clear()
        currentModule.set(null)
    }

    @Subscribe
    fun onRefreshModuleCategory(event: PepperResults.TypeResult) {
        val currentModule = currentModule.get()
        // Only events whose type matches the held module's type trigger a refetch, and that
        // refetch forces invalidation of the cached module.
        if (currentModule?.type == event.type) {
            fetchModules(true)
        }
    }

    /* Helpers */

    private fun isModuleVisible(module: Module?): Boolean {
        if (module == null) {
            return false
        }
        // Loyalty balance shows only when the stored user has a non-blank externalLoyaltyId; in
        // carousels, MARKETING and PRIMARY_ACTION also need at least one item; every other type
        // shows.
        val layoutType = LayoutType.fromString(module.type)
        return when (layoutType) {
            LayoutType.FLOW_LAYOUT -> {
                val showModule: Boolean
                if (module.type == SectionType.LOYALTY_BALANCE) {
                    val externalLoyaltyId = storageHelper.user?.externalLoyaltyId
                    showModule = !externalLoyaltyId.isNullOrBlank()
                } else {
                    showModule = true
                }
                showModule
            }
            LayoutType.CAROUSEL_LAYOUT -> {
                val showModule: Boolean
                if (module.type == SectionType.MARKETING || module.type == SectionType.PRIMARY_ACTION) {
                    showModule = !module.items.isNullOrEmpty()
                } else if (module.type == SectionType.LOYALTY_BALANCE) {
                    val externalLoyaltyId = storageHelper.user?.externalLoyaltyId
                    showModule = !externalLoyaltyId.isNullOrBlank()
                } else {
                    showModule = true
                }
                showModule
            }
        }
    }

    companion object {
        /**
         * One id shared by all instances; each container searches only its own view tree with
         * findViewById, so the ids do not clash across containers.
         */
        val progressBarId = UUID.randomUUID().hashCode()
    }
}
