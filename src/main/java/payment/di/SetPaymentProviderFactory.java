/*
 * Produces one GooglePayTokenizer by handing a set of tokenizers and a ConfigDataManager to
 * combineProviders on PreOrderOC2Helper and passing the result through Preconditions.f. get()
 * pulls both inputs from their providers on every call, then the static provideProvider makes the
 * call, so generated code can also use it directly. Metadata records activity scope and the
 * PaymentProviderImplQualifier qualifier.
 */
package payment.di;

import app.googlepay.payment.GooglePayTokenizer;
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
public final class SetPaymentProviderFactory implements Factory<GooglePayTokenizer> {
  public final PreOrderOC2Helper module;

  /**
   * Yields the set of tokenizers handed to combineProviders as its first argument.
   */
  public final Provider<Set<GooglePayTokenizer>> setProvidersProvider;

  public final Provider<ConfigDataManager> dependencyProvider;

  public SetPaymentProviderFactory(PreOrderOC2Helper module,
      Provider<Set<GooglePayTokenizer>> setProvidersProvider,
      Provider<ConfigDataManager> dependencyProvider) {
    this.module = module;
    this.setProvidersProvider = setProvidersProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GooglePayTokenizer get() {
    // The set goes first and the config second, matching the parameter order of combineProviders.
    return provideProvider(module, setProvidersProvider.get(), dependencyProvider.get());
  }

  public static SetPaymentProviderFactory create(PreOrderOC2Helper module,
      Provider<Set<GooglePayTokenizer>> setProvidersProvider,
      Provider<ConfigDataManager> dependencyProvider) {
    return new SetPaymentProviderFactory(module, setProvidersProvider, dependencyProvider);
  }

  public static GooglePayTokenizer provideProvider(PreOrderOC2Helper instance,
      Set<GooglePayTokenizer> setProviders, ConfigDataManager dependency) {
    return Preconditions.f(instance.combineProviders(setProviders, dependency));
  }
}
