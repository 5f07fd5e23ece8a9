/*
 * Fills the injectable fields of GoogleSignUpConfirmationFragment from eight providers.
 * injectMembers takes one value from each provider and hands it to a static setter. Six
 * base-fragment fields and the presenter go through BaseFragmentMembersInjector, and the terms
 * text helper is written by this class's own injectTermsTextHelper. create is a static shorthand
 * for the constructor that keeps the same parameter order.
 */
package app.auth.googlesignup;

import analytics.LegalLinkFormatter;

import app.base.BaseFragmentMembersInjector;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import app.injection.activity.Navigator;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.ScopeMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import javax.inject.Provider;

import dagger.MembersInjector;

@ScopeMetadata
@QualifierMetadata
public final class TermsFragmentMembersInjector implements MembersInjector<GoogleSignUpConfirmationFragment> {
    /**
     * The field names do not match their types. Each field holds the provider from the same
     * constructor position; for example, authRepository supplies the Navigator passed to
     * injectNavigationCallback.
     */
    public final Provider<Navigator> authRepository;
    public final Provider<UiDecorator> analyticsTracker;
    public final Provider<EventBus> sessionManager;
    public final Provider<PepperStorageHelper> storageHelper;
    public final Provider<ContextResources> localeProvider;
    public final Provider<ConfigDataManager> settingsStore;
    /**
     * Supplies the SignUpContract.Presenter binding, which SignUpSubcomponent maps to
     * GoogleSignUpConfirmationPresenter.
     */
    public final Provider<SignUpContract.Presenter> presenterProvider;
    public final Provider<LegalLinkFormatter> termsTextHelperProvider;

    /**
     * The providers are stored without checks and are read only when injectMembers runs.
     */
    public TermsFragmentMembersInjector(Provider<Navigator> authRepository,
                                        Provider<UiDecorator> analyticsTracker,
                                        Provider<EventBus> sessionManager,
                                        Provider<PepperStorageHelper> storageHelper,
                                        Provider<ContextResources> localeProvider,
                                        Provider<ConfigDataManager> settingsStore,
                                        Provider<SignUpContract.Presenter> presenterProvider,
                                        Provider<LegalLinkFormatter> termsTextHelperProvider) {
        this.authRepository = authRepository;
        this.analyticsTracker = analyticsTracker;
        this.sessionManager = sessionManager;
        this.storageHelper = storageHelper;
        this.localeProvider = localeProvider;
        this.settingsStore = settingsStore;
        this.presenterProvider = presenterProvider;
        this.termsTextHelperProvider = termsTextHelperProvider;
    }

    public static MembersInjector<GoogleSignUpConfirmationFragment> create(Provider<Navigator> authRepository,
                                                               Provider<UiDecorator> analyticsTracker,
                                                               Provider<EventBus> sessionManager,
                                                               Provider<PepperStorageHelper> storageHelper,
                                                               Provider<ContextResources> localeProvider,
                                                               Provider<ConfigDataManager> settingsStore,
                                                               Provider<SignUpContract.Presenter> presenterProvider,
                                                               Provider<LegalLinkFormatter> termsTextHelperProvider) {
        return new TermsFragmentMembersInjector(authRepository,
                analyticsTracker,
                sessionManager,
                storageHelper,
                localeProvider,
                settingsStore,
                presenterProvider,
                termsTextHelperProvider);
    }

    /**
     * Values are fetched and set in a fixed order: the six base fields, then the presenter, then
     * the terms text helper. Each provider is called once per injectMembers call, so any side
     * effects of those providers happen in this sequence.
     */
    @Override
    public void injectMembers(GoogleSignUpConfirmationFragment instance) {
        BaseFragmentMembersInjector.injectNavigationCallback(instance, authRepository.get());
        BaseFragmentMembersInjector.injectUiDecorator(instance, analyticsTracker.get());
        BaseFragmentMembersInjector.injectEventBus(instance, sessionManager.get());
        BaseFragmentMembersInjector.injectStorageHelper(instance, storageHelper.get());
        BaseFragmentMembersInjector.injectResourceManager(instance, localeProvider.get());
        BaseFragmentMembersInjector.injectConfigDataManager(instance, settingsStore.get());
        // The presenter is injected only after every base-fragment field has been set.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectTermsTextHelper(instance, termsTextHelperProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.auth.google_sso_conf.GoogleSignUpConfirmationFragment.termsTextHelper")
    public static void injectTermsTextHelper(GoogleSignUpConfirmationFragment instance, LegalLinkFormatter termsTextHelper) {
        instance.termsTextHelper = termsTextHelper;
    }
}
