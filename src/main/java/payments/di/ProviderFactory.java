/*
 * Supplies a GooglePayTokenizer by asking PaymentProviderModule to build it from a
 * PaymentComponentsFactory. The factory keeps the module it was created with. It resolves the
 * PaymentComponentsFactory through its provider on every get(), then forwards both to the static
 * provide.
 */
package payments.di;

import app.di.factories.PaymentComponentsFactory;
import app.googlepay.payment.GooglePayTokenizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@ScopeMetadata
public final class ProviderFactory implements Factory<GooglePayTokenizer> {
  public final PaymentProviderModule module;

  public final Provider<PaymentComponentsFactory> sourceProvider;

  public ProviderFactory(PaymentProviderModule module,
      Provider<PaymentComponentsFactory> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GooglePayTokenizer get() {
    // Nothing is cached: each get() calls provideGooglePayTokenizer again, so reuse of a single
    // tokenizer depends on the module or on whoever holds the result.
    return provide(module, sourceProvider.get());
  }

  public static ProviderFactory create(PaymentProviderModule module,
      Provider<PaymentComponentsFactory> sourceProvider) {
    return new ProviderFactory(module, sourceProvider);
  }

  /**
   * Can be used without a factory instance, and get() delegates here. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GooglePayTokenizer provide(PaymentProviderModule instance,
      PaymentComponentsFactory source) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePayTokenizer(source));
  }
}
