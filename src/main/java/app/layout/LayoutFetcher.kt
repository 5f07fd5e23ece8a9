/*
 * Loads screen layouts and module contents through the SDK helper, caches them, and stores the
 * results in the templated UI settings under a fragment class. loadActiveLayout fetches the
 * screens and falls back to cached screens if that fails. syncScreens then expands the anchor
 * declaration into modules, each fetched by getModuleWithState, which also falls back to the
 * cache. The Boolean results are false whenever a cached fallback was used. Type events from
 * EventBus mark modules as stale so that getModuleCached reloads them, and a successful load
 * clears that mark.
 */
package app.layout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import analytics.LoggingManager
import app.disposable.toOptional as wrapNullable
import app.di.provider.LayoutsCache
import app.holder2.ScreenLayoutInformation
import app.holder2.TemplatedUiSettings
import app.home.injection.HomeFragment
import app.inject.factory.ContextResources
import app.layout.simple.SimpleLayout
import app.localization2.LayoutPreferences
import app.localization2.LayoutPreferences.Key.ACTIVE_LAYOUT_ID
import app.model.LayoutType
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleDeclaration
import com.dorvono.peppersdk.model.view.Screens
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import pepper.results.PepperResults

class LayoutFetcher(
    private val resourceManager: ContextResources,
    private val templatedUiSettings: TemplatedUiSettings,
    private val sdkHelper: PepperSdkHelper,
    private val layoutsCache: LayoutsCache,
    private val eventBus: EventBus,
    private val storageHelper: PepperStorageHelper
) {
    /**
     * Holds the ids of stale modules. Only true is ever stored, so a missing key means the module
     * is not stale.
     */
    private val refreshedModuleIds = ConcurrentHashMap<String, Boolean>()
    private val tenantId = resourceManager.getString(R.string.tenant_id)

    /**
     * Applies the cached layout synchronously during construction, before any network load, and
     * only then starts receiving refresh events.
     */
    init {
        preloadLayouts()
        eventBus.register(this)
    }

    private fun isTemplated(declaration: ModuleDeclaration): Boolean =
        declaration.style == LayoutType.MODULE_TEMPLATED

    private fun isSimpleFixed(declaration: ModuleDeclaration): Boolean =
        declaration.style == LayoutType.SIMPLE_FIXED

    @Subscribe
    fun onRefreshModuleCategory(event: PepperResults.TypeResult) {
        // Marks every cached module whose type matches the event, so the next getModuleCached call
        // for it goes to the network instead of the cache.
        layoutsCache.modules.forEach {
            if (it.type == event.type) markRefreshed(it.id, true)
        }
    }

    private fun syncScreens(screens: Screens): Single<Boolean> = syncDeclaration(screens.anchor, HomeFragment::class.java)

    /**
     * Templated declarations load every listed module. Simple fixed ones get a SimpleLayout
     * without loading anything. Any other style completes with true and changes nothing.
     */
    private fun syncDeclaration(declaration: ModuleDeclaration, layoutClass: Class<*>): Single<Boolean> = when {
        isTemplated(declaration) -> {
            // Shared by all the module loads. It becomes true once any module was served from the
            // cache after its own load failed.
            val errored = AtomicBoolean()
            // If one module fails and has no cached copy, the whole Single errors and no layout is
            // applied.
            Observable.fromIterable(declaration.modules.map { it.id })
                .flatMapSingle { getModuleWithState(it) }
                .map { (module, moduleErrored) ->
                    if (moduleErrored) errored.compareAndSet(false, true)
                    module
                }
                .toList()
                .doOnSuccess { applyDeclaration(declaration, it, layoutClass) }
                .doOnSuccess { layoutsCache.saveModules(it) }
                .map { !errored.get() }
        }
        isSimpleFixed(declaration) -> Completable.fromAction { applyDeclarationDefaults(declaration, layoutClass) }.toSingleDefault(true)
        else -> Single.just(true)
    }

    /**
     * A lookup of an unknown id returns null, which does not equal true, so unknown ids count as
     * not refreshed.
     */
    fun isRefreshed(moduleId: String): Boolean = refreshedModuleIds[moduleId] == true

    private fun markRefreshed(moduleId: String, refresh: Boolean) {
        if (refresh) refreshedModuleIds[moduleId] = true else refreshedModuleIds.remove(moduleId)
    }

    fun getModule(id: String): Single<Module> = getModuleCached(id, false)

    fun getModuleCached(id: String, ignoreRefresh: Boolean): Single<Module> {
        // Goes to the network when the module is not cached, is marked stale, or the caller forces
        // it. Otherwise it reads the cache and no fallback flag is involved.
        return if (!layoutsCache.hasModule(id) || isRefreshed(id) || ignoreRefresh) {
            getModuleWithState(id).map { (module, _) -> module }
        } else Single.fromCallable {
            layoutsCache.getModule(id)
        }
    }

    fun getModuleWithState(id: String): Single<Pair<Module, Boolean>> {
        // Set only in the error branch and read in the final map. The second value of the pair
        // therefore tells whether the module is a cached fallback.
        val errored = AtomicBoolean()

        // Wrapped because fromCallable cannot emit null. Without a check-in, a null location is
        // passed to loadModule.
        return Single.fromCallable { storageHelper.currentCheckIn?.locationId.wrapNullable() }
            .subscribeOn(Schedulers.io())
            .flatMap { sdkHelper.loadModule(tenantId, id, it.valueOrNull()) }
            .map {
                // Rebuilds the module with its items ordered by index. A null item list stays
                // null.
                Module(
                    it.id,
                    it.index,
                    it.type,
                    it.title,
                    it.moduleDisplay,
                    it.secondaryAction,
                    it.items?.sortedBy { i -> i.index },
                    it.properties
                )
            }
            .doOnSuccess { layoutsCache.saveModule(it) }
            .doOnSuccess { markRefreshed(id, false) }
            .onErrorResumeNext { error ->
                LoggingManager.logError("Failed to load module: $id", error)
                // Example: if the network fails and the cache holds the module, the result is
                // (cached module, true). If the cache is empty, the result is an error with the
                // localized message.
                errored.set(true)
                if (layoutsCache.hasModule(id)) {
                    Single.just(layoutsCache.getModule(id))
                } else Single.error<Module>(RuntimeException(resourceManager.getString(R.string.module_load_error)))
            }
            .map { it to errored.get() }
    }

    fun loadActiveLayout(): Single<Boolean> {
        val errored = AtomicBoolean()

        // A stored active layout id selects those tenant screens. Otherwise the tenant's default
        // screens are loaded.
        return (if (LayoutPreferences.has(ACTIVE_LAYOUT_ID))
            sdkHelper.loadTenantScreens(tenantId, LayoutPreferences.get(ACTIVE_LAYOUT_ID, "active"))
        else sdkHelper.loadScreens(tenantId))
            .doOnSuccess { layoutsCache.saveScreens(it) }
            .onErrorResumeNext { error ->
                LoggingManager
                    .logError("Failed to load layouts info", error)
                errored.set(true)

                // Falls back to the cached screens and sets errored, so the final result is false
                // even if every module then loads fresh.
                if (layoutsCache.hasScreens()) {
                    Single.fromCallable { layoutsCache.screens }
                } else Single.error<Screens>(RuntimeException(resourceManager.getString(R.string.layouts_load_error)))
            }
            .flatMap { syncScreens(it) }
            .map { it && !errored.getAndSet(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    internal fun preloadLayouts() {
        try {
            if (layoutsCache.hasScreens()) {
                val screens = layoutsCache.screens ?: return
                // A missing anchor or module list gives an empty list, so an empty layout is
                // applied.
                val homeModuleIds = screens.anchor?.modules?.map { it.id } ?: emptyList()
                // Uses only modules that are already cached, so preloading never touches the
                // network.
                val declarations = homeModuleIds
                    .filter { layoutsCache.hasModule(it) }
                    .mapNotNull { layoutsCache.getModule(it) }
                applyDeclaration(screens.anchor, declarations, HomeFragment::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            layoutsCache.clearCache
        }
    }

    private fun applyDeclaration(
        declaration: ModuleDeclaration,
        modules: List<Module>,
        layoutClass: Class<*>
    ) {
        // Sorting by index makes the stored order independent of the order in which the modules
        // finished loading.
        templatedUiSettings.putLayout(
            layoutClass,
            ScreenLayoutInformation(modules.sortedBy { it.index })
        )
        templatedUiSettings.update(declaration.properties)
    }

    private fun applyDeclarationDefaults(declaration: ModuleDeclaration, layoutClass: Class<*>) {
        // Simple fixed screens always get a new SimpleLayout, whatever modules the declaration
        // lists.
        templatedUiSettings.putLayout(layoutClass, SimpleLayout())
        templatedUiSettings.update(declaration.properties)
    }
}
