/*
 * A Hilt module in the fragment component that builds fragment-scoped factories.
 * CTAListenerFactory is built from session, navigation, storage, config and permission
 * collaborators. LayoutEngineFactory and ModuleItemFactory each take that listener factory, and
 * FragmentLayoutInflater is built on the LayoutEngineFactory. Every provider is @FragmentScoped,
 * so each fragment component creates each object once and injects that same instance wherever it
 * is requested. Dagger works out the build order from the parameter types, so no call order is
 * written here.
 */
package app.home.injection

import analytics.LayoutEngineFactory
import analytics.FragmentLayoutInflater
import analytics.StorageService
import org.greenrobot.eventbus.EventBus
import app.injection.activity.Navigator
import app.layout.LayoutFetcher
import app.loyalty.ui.ModuleItemFactory
import app.pepper.helper.PepperSdkHelper
import app.di.provider.MockLocationSource
import app.holder2.TemplatedUiSettings
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper as LoadingManager
import com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext
import ui.UiDecorator
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.managers.CheckInManager
import com.elnono.tenants.tenantname.managers.PermissionsManager
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import io.reactivex.disposables.CompositeDisposable
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class HomeModule {

   /**
    * The disposer is the instance bound under the FromActivityContext qualifier. StorageService is
    * passed as Lazy, so it is not built while this factory is built.
    */
   @Provides @FragmentScoped
   fun provideCtaListenerFactory(
      @FromActivityContext disposer: CompositeDisposable,
      pepperSdkHelper: PepperSdkHelper,
      navigationCallback: Navigator,
      uiLoadingManager: LoadingManager,
      storageHelper: PepperStorageHelper,
      urlWrapManager: Lazy<StorageService>,
      checkInManager: CheckInManager,
      resourceManager: ContextResources,
      configDataManager: ConfigDataManager,
      permissionsManager: PermissionsManager
   ): CTAListenerFactory {
      // Arguments pass through in parameter order, so a change to the CTAListenerFactory
      // constructor must be matched here. The Lazy wrapper is passed on itself rather than
      // resolved.
      return CTAListenerFactory(
            disposer,
            pepperSdkHelper,
            navigationCallback,
            uiLoadingManager,
            storageHelper,
            urlWrapManager,
            checkInManager,
            resourceManager,
            configDataManager,
            permissionsManager
      )
   }

   /**
    * Takes the fragment-scoped CTAListenerFactory from the provider above, so within one fragment
    * this LayoutEngineFactory and the ModuleItemFactory below share one listener factory. The
    * named arguments fix the mapping even though their order differs from the parameter order.
    */
   @Provides @FragmentScoped
   fun provideLayoutEngineProvider(
      storageHelper: PepperStorageHelper,
      ctaListenerFactory: CTAListenerFactory,
      templatedUiSettings: TemplatedUiSettings,
      pepperSdk: PepperSdkHelper,
      layoutFetcher: LayoutFetcher,
      eventBus: EventBus,
      configDataManager: ConfigDataManager,
      resourceManager: ContextResources
   ) = LayoutEngineFactory(
         storageHelper = storageHelper,
         templatedUiSettings = templatedUiSettings,
         ctaListenerFactory = ctaListenerFactory,
         pepperSdk = pepperSdk,
         layoutFetcher = layoutFetcher,
         eventBus = eventBus,
         configDataManager = configDataManager,
         resourceManager = resourceManager
   )

   /**
    * Wraps the LayoutEngineFactory provided above, so the inflater uses the same fragment-wide
    * engine factory as any other consumer.
    */
   @Provides @FragmentScoped
   fun provideViewPresenterFactory(
      layoutEngineProvider: LayoutEngineFactory,
      templatedUiSettings: TemplatedUiSettings
   ) = FragmentLayoutInflater(layoutEngineProvider, templatedUiSettings)

   /**
    * Returns a ModuleItemFactory, the only object here that receives the UiDecorator and the
    * MockLocationSource, which is passed on as currentSession.
    */
   @Provides @FragmentScoped
   fun provideLayoutEngine(
      templatedUiSettings: TemplatedUiSettings,
      ctaListenerFactory: CTAListenerFactory,
      storageHelper: PepperStorageHelper,
      uiDecorator: UiDecorator,
      resourceManager: ContextResources,
      bus: EventBus,
      configDataManager: ConfigDataManager,
      sdkHelper: PepperSdkHelper,
      currentSession: MockLocationSource
   ) = ModuleItemFactory(
      templatedUiSettings = templatedUiSettings,
      ctaListenerFactory = ctaListenerFactory,
      storageHelper = storageHelper,
      uiDecorator = uiDecorator,
      resourceManager = resourceManager,
      eventBus = bus,
      configDataManager = configDataManager,
      sdkHelper = sdkHelper,
      currentSession = currentSession
   )
}
