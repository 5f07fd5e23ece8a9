/*
 * Dagger members injector for SignUpFormFragment. injectMembers fetches one value from each of ten
 * providers when it is called and stores it in the fragment. Seven go through the shared
 * BaseFragmentMembersInjector setters for base-class fields and three through this class's own
 * static setters, which write the fragment's fields directly. Provider field names do not always
 * match what they supply; apiServiceProvider, for example, yields the Navigator, so the provider's
 * type and the setter it feeds are what matter.
 */
package signup;

import analytics.LegalLinkFormatter;
import analytics.SignUpFlowController;

import app.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;

import app.injection.activity.Navigator;

import javax.inject.Provider;

import ui.UiDecorator;

@DaggerGenerated
@QualifierMetadata
public final class SignUpFormFragment_MembersInjector implements MembersInjector<SignUpFormFragment> {
    public final Provider<Navigator> apiServiceProvider;
    public final Provider<UiDecorator> analyticsProvider;
    public final Provider<SignUpContract.SignUpViewModel> executorFactoryProvider;
    public final Provider<ContextResources> localeProvider;
    public final Provider<EventBus> preferencesProvider;
    public final Provider<PermissionsManager> permissionsManagerProvider;
    public final Provider<ConfigDataManager> resourceProvider;
    public final Provider<SignUpFlowController> signUpAnalyticsProvider;
    public final Provider<PepperStorageHelper> storageHelperProvider;
    public final Provider<LegalLinkFormatter> termsTextHelperProvider;

    /**
     * Parameters arrive in the order injectMembers uses them, not the order the fields are
     * declared in; create passes them through positionally.
     */
    public SignUpFormFragment_MembersInjector(Provider<Navigator> apiServiceProvider, Provider<UiDecorator> analyticsProvider, Provider<EventBus> preferencesProvider, Provider<PepperStorageHelper> storageHelperProvider, Provider<ContextResources> localeProvider, Provider<ConfigDataManager> resourceProvider, Provider<SignUpContract.SignUpViewModel> executorFactoryProvider, Provider<LegalLinkFormatter> termsTextHelperProvider, Provider<SignUpFlowController> signUpAnalyticsProvider, Provider<PermissionsManager> permissionsManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.localeProvider = localeProvider;
        this.resourceProvider = resourceProvider;
        this.executorFactoryProvider = executorFactoryProvider;
        this.termsTextHelperProvider = termsTextHelperProvider;
        this.signUpAnalyticsProvider = signUpAnalyticsProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
    }

    public static MembersInjector<SignUpFormFragment> create(Provider<Navigator> apiService, Provider<UiDecorator> analytics, Provider<EventBus> preferences, Provider<PepperStorageHelper> storageHelper, Provider<ContextResources> locale, Provider<ConfigDataManager> resource, Provider<SignUpContract.SignUpViewModel> executorFactory, Provider<LegalLinkFormatter> termsTextHelper, Provider<SignUpFlowController> signUpAnalytics, Provider<PermissionsManager> permissionsManager) {
        return new SignUpFormFragment_MembersInjector(apiService, analytics, preferences, storageHelper, locale, resource, executorFactory, termsTextHelper, signUpAnalytics, permissionsManager);
    }

    @Override
    public void injectMembers(SignUpFormFragment instance) {
        // The base-class setters run first, in this fixed order. Each provider's get is called
        // exactly once per injectMembers call, so whether an instance is shared depends on the
        // binding behind the provider.
        BaseFragmentMembersInjector.injectNavigationCallback(instance, this.apiServiceProvider.get());
        BaseFragmentMembersInjector.injectUiDecorator(instance, this.analyticsProvider.get());
        BaseFragmentMembersInjector.injectEventBus(instance, this.preferencesProvider.get());
        BaseFragmentMembersInjector.injectStorageHelper(instance, this.storageHelperProvider.get());
        BaseFragmentMembersInjector.injectResourceManager(instance, this.localeProvider.get());
        BaseFragmentMembersInjector.injectConfigDataManager(instance, this.resourceProvider.get());
        // The presenter slot receives the SignUpViewModel binding, which SignUpModule binds to
        // SignUpFormHelper under the PerFeature scope.
        BaseFragmentMembersInjector.injectPresenter(instance, (SignUpContract.SignUpViewModel) this.executorFactoryProvider.get());
        injectTermsTextHelper(instance, this.termsTextHelperProvider.get());
        injectSignUpAnalyticsManager(instance, this.signUpAnalyticsProvider.get());
        injectPermissionsManager(instance, this.permissionsManagerProvider.get());
    }

    /**
     * Assigns the field directly, so termsTextHelper must be visible to this package; the
     * annotation records the fully qualified name of the field being written.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.auth.sign_up.signup_form.SignUpFormFragment.termsTextHelper")
    public static void injectTermsTextHelper(SignUpFormFragment instance, LegalLinkFormatter termsTextHelper) {
        instance.termsTextHelper = termsTextHelper;
    }

    /**
     * Direct field write, the same as the other static setters, called from injectMembers after
     * the base-class fields are set.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.auth.sign_up.signup_form.SignUpFormFragment.signUpAnalyticsManager")
    public static void injectSignUpAnalyticsManager(SignUpFormFragment instance, SignUpFlowController signUpAnalyticsManager) {
        instance.signUpAnalyticsManager = signUpAnalyticsManager;
    }

    /**
     * The last field set by injectMembers; it can also be called on its own to place a permissions
     * manager by hand.
     */
    @InjectedFieldSignature("com.elnono.tenants.tenantname.features.auth.sign_up.signup_form.SignUpFormFragment.permissionsManager")
    public static void injectPermissionsManager(SignUpFormFragment instance, PermissionsManager permissionsManager) {
        instance.permissionsManager = permissionsManager;
    }
}
