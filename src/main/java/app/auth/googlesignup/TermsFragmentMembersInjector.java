package app.auth.googlesignup;

import Wd.e_2;
import analytics.LegalLinkFormatter;

import app.base.BaseFragmentMembersInjector;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import app.injection.activity.Navigator;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.ScopeMetadata;
import Wd.k_2;
import Wd.w_2;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import pe.c_2;

import qd.g_2;

/**
 * Fills a GoogleSignUpConfirmationFragment from eight providers: seven base-fragment fields and
 * the LegalLinkFormatter. The field names do not describe what the fields hold, so match each
 * field to its setter by its type.
 */
@ScopeMetadata
@w_2
public final class TermsFragmentMembersInjector implements g_2<GoogleSignUpConfirmationFragment> {
    public final c_2<Navigator> authRepository;
    public final c_2<UiDecorator> analyticsTracker;
    public final c_2<EventBus> sessionManager;
    public final c_2<PepperStorageHelper> storageHelper;
    public final c_2<ContextResources> localeProvider;
    public final c_2<ConfigDataManager> settingsStore;
    public final c_2<SignUpContract.Presenter> presenterProvider;
    public final c_2<LegalLinkFormatter> termsTextHelperProvider;

    /**
     * Every provider has a distinct type, so passing arguments in the wrong order fails to compile
     * instead of wiring the wrong dependency.
     */
    public TermsFragmentMembersInjector(c_2<Navigator> authRepository,
                                        c_2<UiDecorator> analyticsTracker,
                                        c_2<EventBus> sessionManager,
                                        c_2<PepperStorageHelper> storageHelper,
                                        c_2<ContextResources> localeProvider,
                                        c_2<ConfigDataManager> settingsStore,
                                        c_2<SignUpContract.Presenter> presenterProvider,
                                        c_2<LegalLinkFormatter> termsTextHelperProvider) {
        this.authRepository = authRepository;
        this.analyticsTracker = analyticsTracker;
        this.sessionManager = sessionManager;
        this.storageHelper = storageHelper;
        this.localeProvider = localeProvider;
        this.settingsStore = settingsStore;
        this.presenterProvider = presenterProvider;
        this.termsTextHelperProvider = termsTextHelperProvider;
    }

    public static g_2<GoogleSignUpConfirmationFragment> create(c_2<Navigator> authRepository,
                                                               c_2<UiDecorator> analyticsTracker,
                                                               c_2<EventBus> sessionManager,
                                                               c_2<PepperStorageHelper> storageHelper,
                                                               c_2<ContextResources> localeProvider,
                                                               c_2<ConfigDataManager> settingsStore,
                                                               c_2<SignUpContract.Presenter> presenterProvider,
                                                               c_2<LegalLinkFormatter> termsTextHelperProvider) {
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
     * Each provider's get() is called once per injection. If a provider builds new objects, each
     * fragment gets its own presenter and helpers.
     */
    @Override
    public void injectMembers(GoogleSignUpConfirmationFragment instance) {
        BaseFragmentMembersInjector.setNavigationCallback(instance, authRepository.get());
        BaseFragmentMembersInjector.setUiDecorator(instance, analyticsTracker.get());
        BaseFragmentMembersInjector.setEventBus(instance, sessionManager.get());
        BaseFragmentMembersInjector.setStorageHelper(instance, storageHelper.get());
        BaseFragmentMembersInjector.setResourceManager(instance, localeProvider.get());
        BaseFragmentMembersInjector.setConfigDataManager(instance, settingsStore.get());
        BaseFragmentMembersInjector.setPresenter(instance, presenterProvider.get());
        // Only the terms text helper is written straight to the subclass field. Everything above
        // goes through BaseFragmentMembersInjector.
        injectTermsTextHelper(instance, termsTextHelperProvider.get());
    }

    /**
     * The annotation value names the fragment field this method writes. Keep it in step if that
     * field is renamed or moved.
     */
    @k_2("com.elnono.tenants.tenantname.features.auth.google_sso_conf.GoogleSignUpConfirmationFragment.termsTextHelper")
    public static void injectTermsTextHelper(GoogleSignUpConfirmationFragment instance, LegalLinkFormatter termsTextHelper) {
        // This is a direct field write, so termsTextHelper must stay visible from this package.
        instance.termsTextHelper = termsTextHelper;
    }
}
