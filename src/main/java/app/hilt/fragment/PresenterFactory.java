/*
 * A Dagger factory that builds a VerifiedLoginPresenter from seven providers. create only stores
 * the providers; each get call pulls a value from every provider and passes them in constructor
 * order to newInstance, which calls the presenter constructor directly. newInstance also lets code
 * that already holds the dependencies build a presenter without providers. Whether get receives a
 * fresh or a shared dependency depends on each provider's own binding.
 */
package app.hilt.fragment;

import analytics.StaticInstanceIdManager;

import com.elnono.tenants.tenantname.features.auth.login.main.LoginContract;
import com.elnono.tenants.tenantname.managers.AntiFraudManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import javax.inject.Provider;

import app.pepper.helper.PepperSdkHelper;

import app.util2.CredentialUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<VerifiedLoginPresenter> {
    /**
     * The provider field names do not follow their types; only argument position decides which
     * constructor parameter each value fills.
     */
    public final Provider<PepperSdkHelper> sessionProvider;

    public final Provider<StaticInstanceIdManager> storeProvider;

    public final Provider<ContextResources> configProvider;

    public final Provider<ProgressDialogHelper> cacheProvider;

    public final Provider<CredentialUtils> analyticsProvider;

    public final Provider<AntiFraudManager> antiFraudProvider;

    public final Provider<LoginContract.LoginPresenter> loginPresenterProvider;

    public PresenterFactory(
        Provider<PepperSdkHelper> sessionProvider,
        Provider<StaticInstanceIdManager> storeProvider,
        Provider<ContextResources> configProvider,
        Provider<ProgressDialogHelper> cacheProvider,
        Provider<CredentialUtils> analyticsProvider,
        Provider<AntiFraudManager> antiFraudProvider,
        Provider<LoginContract.LoginPresenter> loginPresenterProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.antiFraudProvider = antiFraudProvider;
        this.loginPresenterProvider = loginPresenterProvider;
    }

    public static PresenterFactory create(
            Provider<PepperSdkHelper> sessionProvider,
            Provider<StaticInstanceIdManager> storeProvider,
            Provider<ContextResources> configProvider,
            Provider<ProgressDialogHelper> cacheProvider,
            Provider<CredentialUtils> analyticsProvider,
            Provider<AntiFraudManager> antiFraudProvider,
            Provider<LoginContract.LoginPresenter> loginPresenterProvider) {
        // No dependency is resolved here; values are pulled from the providers only when get runs.
        return new PresenterFactory(sessionProvider, storeProvider, configProvider, cacheProvider, analyticsProvider, antiFraudProvider, loginPresenterProvider);
    }

    public static VerifiedLoginPresenter newInstance(
            PepperSdkHelper session,
            StaticInstanceIdManager store,
            ContextResources config,
            ProgressDialogHelper cache,
            CredentialUtils analytics,
            AntiFraudManager antiFraudManager,
            LoginContract.LoginPresenter loginPresenter) {
        // Every call constructs a new presenter, so each get yields a separate instance.
        return new VerifiedLoginPresenter(session, store, config, cache, analytics, antiFraudManager, loginPresenter);
    }

    @Override
    public VerifiedLoginPresenter get() {
        // This argument order must match newInstance and the presenter constructor. All seven
        // types differ, so a swap fails to compile instead of silently mixing values.
        return newInstance(
                sessionProvider.get(),
                storeProvider.get(),
                configProvider.get(),
                cacheProvider.get(),
                analyticsProvider.get(),
                antiFraudProvider.get(),
                loginPresenterProvider.get());
    }
}
