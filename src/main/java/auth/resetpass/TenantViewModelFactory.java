/*
 * Dagger factory for ResetPasswordPresenter built from seven providers. get() resolves each
 * provider in a fixed order and passes the results to newInstance, which forwards them to the
 * presenter constructor in that same order. The provider fields, the constructor parameters and
 * the newInstance parameters all follow one order of types.
 */
package auth.resetpass;

import analytics.StaticInstanceIdManager;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import com.elnono.tenants.tenantname.managers.AntiFraudManager;

import app.pepper.helper.PepperSdkHelper;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import app.util2.CredentialUtils;

import javax.inject.Provider;

/**
 * The ScopeMetadata is empty, so this factory is unscoped and builds a new presenter on every
 * get(). Any per-fragment caching comes from the scoped binding in ComponentBuilders.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TenantViewModelFactory implements Factory<ResetPasswordPresenter> {
  /**
   * Each provider field holds one constructor dependency, and the fields are declared in the order
   * their arguments are passed.
   */
  public final Provider<PepperSdkHelper> repositoryProvider;

  public final Provider<ProgressDialogHelper> networkProvider;

  public final Provider<CredentialUtils> analyticsProvider;

  public final Provider<AntiFraudManager> antiFraudProvider;

  public final Provider<ContextResources> resourceProvider;

  public final Provider<ConfigDataManager> eventBusProvider;

  public final Provider<StaticInstanceIdManager> paymentProvider;

  public TenantViewModelFactory(Provider<PepperSdkHelper> repositoryProvider,
      Provider<ProgressDialogHelper> networkProvider,
      Provider<CredentialUtils> analyticsProvider,
      Provider<AntiFraudManager> antiFraudProvider,
      Provider<ContextResources> resourceProvider,
      Provider<ConfigDataManager> eventBusProvider,
      Provider<StaticInstanceIdManager> paymentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.antiFraudProvider = antiFraudProvider;
    this.resourceProvider = resourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.paymentProvider = paymentProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Each call queries every provider once, so unscoped dependencies are new for each presenter.
    // If any provider throws, no presenter is built.
    return newInstance(repositoryProvider.get(), networkProvider.get(), analyticsProvider.get(), antiFraudProvider.get(), resourceProvider.get(), eventBusProvider.get(), paymentProvider.get());
  }

  /**
   * Static creation path; it does the same as calling the constructor.
   */
  public static TenantViewModelFactory create(Provider<PepperSdkHelper> repositoryProvider,
      Provider<ProgressDialogHelper> networkProvider,
      Provider<CredentialUtils> analyticsProvider,
      Provider<AntiFraudManager> antiFraudProvider,
      Provider<ContextResources> resourceProvider,
      Provider<ConfigDataManager> eventBusProvider,
      Provider<StaticInstanceIdManager> paymentProvider) {
    return new TenantViewModelFactory(repositoryProvider, networkProvider, analyticsProvider, antiFraudProvider, resourceProvider, eventBusProvider, paymentProvider);
  }

  public static ResetPasswordPresenter newInstance(PepperSdkHelper repository,
      ProgressDialogHelper network, CredentialUtils analytics, AntiFraudManager antiFraud,
      ContextResources resource, ConfigDataManager eventBus, StaticInstanceIdManager payment) {
    // All seven argument types differ, so a change in order against the constructor fails to
    // compile instead of silently swapping values.
    return new ResetPasswordPresenter(repository, network, analytics, antiFraud, resource, eventBus, payment);
  }
}
