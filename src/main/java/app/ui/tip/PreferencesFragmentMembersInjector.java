/*
 * Dagger members injector that fills the fields of a PreferencesFragment from eight providers.
 * injectMembers reads each provider once per call. It passes the values to the static setters in
 * BaseFragmentMembersInjector for the inherited fields, then sets the fragment's own tipManager
 * field directly. The constructor, the fields, create() and injectMembers all follow the same
 * provider order. Callers of create() must keep that order.
 */
package app.ui.tip;

import analytics.TipManager;

import app.base.BaseFragmentMembersInjector;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.injection.activity.Navigator;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import ui.UiDecorator;

@QualifierMetadata
@DaggerGenerated
public final class PreferencesFragmentMembersInjector implements MembersInjector<PreferencesFragment> {
  /**
   * The field names do not follow the provided types; each field is matched to its setter only by
   * its position in injectMembers.
   */
  public final Provider<Navigator> userRepository;

  public final Provider<UiDecorator> sessionManager;

  public final Provider<EventBus> eventBus;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ContextResources> analyticsProvider;

  public final Provider<ConfigDataManager> preferenceProvider;

  public final Provider<TipContract.TipPresenter> tipPresenterProvider;

  public final Provider<TipManager> tipManagerProvider;

  public PreferencesFragmentMembersInjector(Provider<Navigator> userRepository,
      Provider<UiDecorator> sessionManager, Provider<EventBus> eventBus,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> analyticsProvider,
      Provider<ConfigDataManager> preferenceProvider,
      Provider<TipContract.TipPresenter> tipPresenterProvider, Provider<TipManager> tipManagerProvider) {
    this.userRepository = userRepository;
    this.sessionManager = sessionManager;
    this.eventBus = eventBus;
    this.storageHelperProvider = storageHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.tipPresenterProvider = tipPresenterProvider;
    this.tipManagerProvider = tipManagerProvider;
  }

  /**
   * Inherited fields are filled first and tipManager last. Each value comes from a fresh provider
   * call, so an unscoped binding gives each injected fragment its own object.
   */
  @Override
  public void injectMembers(PreferencesFragment instance) {
    BaseFragmentMembersInjector.injectNavigationCallback(instance, userRepository.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, sessionManager.get());
    BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, preferenceProvider.get());
    // The presenter handed to the base class is the TipContract.TipPresenter binding.
    // PreferencesSubcomponentBuilder binds that to PreferencesPresenter, scoped to the fragment.
    BaseFragmentMembersInjector.injectPresenter(instance, tipPresenterProvider.get());
    injectTipManager(instance, tipManagerProvider.get());
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<Navigator> userRepository, Provider<UiDecorator> sessionManager,
      Provider<EventBus> eventBus, Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ContextResources> analyticsProvider,
      Provider<ConfigDataManager> preferenceProvider,
      Provider<TipContract.TipPresenter> tipPresenterProvider, Provider<TipManager> tipManagerProvider) {
    return new PreferencesFragmentMembersInjector(userRepository, sessionManager, eventBus, storageHelperProvider, analyticsProvider, preferenceProvider, tipPresenterProvider, tipManagerProvider);
  }

  /**
   * Assigns the tipManager field directly, so that field must stay visible to this package and
   * keep the name recorded in the signature annotation.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.preferences.PreferencesFragment.tipManager")
  public static void injectTipManager(PreferencesFragment instance, TipManager tipManager) {
    instance.tipManager = tipManager;
  }
}
