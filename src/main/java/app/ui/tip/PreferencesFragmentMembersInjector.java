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

import pe.c_2;

import ui.UiDecorator;

@QualifierMetadata
@DaggerGenerated
public final class PreferencesFragmentMembersInjector implements MembersInjector<PreferencesFragment> {
  public final c_2<Navigator> userRepository;

  public final c_2<UiDecorator> sessionManager;

  public final c_2<EventBus> eventBus;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<ContextResources> analyticsProvider;

  public final c_2<ConfigDataManager> preferenceProvider;

  public final c_2<TipContract.TipPresenter> tipPresenterProvider;

  public final c_2<TipManager> tipManagerProvider;

  public PreferencesFragmentMembersInjector(c_2<Navigator> userRepository,
      c_2<UiDecorator> sessionManager, c_2<EventBus> eventBus,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ContextResources> analyticsProvider,
      c_2<ConfigDataManager> preferenceProvider,
      c_2<TipContract.TipPresenter> tipPresenterProvider, c_2<TipManager> tipManagerProvider) {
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
   * Each provider's get() is called exactly once per injection. The presenter comes from the
   * TipPresenter binding, so it is one per fragment component.
   */
  @Override
  public void injectMembers(PreferencesFragment instance) {
    BaseFragmentMembersInjector.injectNavigationCallback(instance, userRepository.get());
    BaseFragmentMembersInjector.injectUiDecorator(instance, sessionManager.get());
    BaseFragmentMembersInjector.injectEventBus(instance, eventBus.get());
    BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
    BaseFragmentMembersInjector.injectResourceManager(instance, analyticsProvider.get());
    BaseFragmentMembersInjector.injectConfigDataManager(instance, preferenceProvider.get());
    BaseFragmentMembersInjector.injectPresenter(instance, tipPresenterProvider.get());
    injectTipManager(instance, tipManagerProvider.get());
  }

  public static MembersInjector<PreferencesFragment> create(
      c_2<Navigator> userRepository, c_2<UiDecorator> sessionManager,
      c_2<EventBus> eventBus, c_2<PepperStorageHelper> storageHelperProvider,
      c_2<ContextResources> analyticsProvider,
      c_2<ConfigDataManager> preferenceProvider,
      c_2<TipContract.TipPresenter> tipPresenterProvider, c_2<TipManager> tipManagerProvider) {
    // The argument types are all distinct, so passing them in the wrong order fails to compile
    // rather than miswiring.
    return new PreferencesFragmentMembersInjector(userRepository, sessionManager, eventBus, storageHelperProvider, analyticsProvider, preferenceProvider, tipPresenterProvider, tipManagerProvider);
  }

  /**
   * Writes the field directly, so tipManager must stay visible to this package. The signature
   * string names that field.
   */
  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.preferences.PreferencesFragment.tipManager")
  public static void injectTipManager(PreferencesFragment instance, TipManager tipManager) {
    instance.tipManager = tipManager;
  }
}
