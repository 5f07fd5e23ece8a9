/*
 * Produces one SecondaryPaymentProvider by handing a set of secondary providers and a
 * ConfigDataManager to combineSecondaryProviders on PreOrderOC2Helper and passing the result
 * through Preconditions.f. get() pulls both inputs from their providers on every call, then the
 * static provideSecondaryProvider makes the call, so generated code can also use it directly.
 * Metadata records activity scope and the PaymentProviderImplQualifier qualifier.
 */
package payment.di;

import provider.SecondaryPaymentProvider;
import app.inject.factory.ConfigDataManager;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@DaggerGenerated
public final class SetSecondaryPaymentProviderFactory implements Factory<SecondaryPaymentProvider> {
  public final PreOrderOC2Helper module;

  /**
   * Yields the set of secondary providers handed to combineSecondaryProviders as its first
   * argument.
   */
  public final Provider<Set<SecondaryPaymentProvider>> setProvidersProvider;

  public final Provider<ConfigDataManager> dependencyProvider;

  public SetSecondaryPaymentProviderFactory(PreOrderOC2Helper module,
      Provider<Set<SecondaryPaymentProvider>> setProvidersProvider,
      Provider<ConfigDataManager> dependencyProvider) {
    this.module = module;
    this.setProvidersProvider = setProvidersProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SecondaryPaymentProvider get() {
    // The set goes first and the config second, matching the parameter order of
    // combineSecondaryProviders.
    return provideSecondaryProvider(module, setProvidersProvider.get(), dependencyProvider.get());
  }

  public static SetSecondaryPaymentProviderFactory create(PreOrderOC2Helper module,
      Provider<Set<SecondaryPaymentProvider>> setProvidersProvider,
      Provider<ConfigDataManager> dependencyProvider) {
    return new SetSecondaryPaymentProviderFactory(module, setProvidersProvider, dependencyProvider);
  }

  public static SecondaryPaymentProvider provideSecondaryProvider(PreOrderOC2Helper instance,
      Set<SecondaryPaymentProvider> setProviders, ConfigDataManager dependency) {
    return Preconditions.f(instance.combineSecondaryProviders(setProviders, dependency));
  }
}
