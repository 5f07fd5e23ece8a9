/*
 * Supplies the GooglePayTokenizer returned by googlePayTokenizer() on PreOrderOC2Helper, passing
 * it through Preconditions.f; with no scope recorded, every get() asks the module again. The
 * qualifier metadata ties the binding to PaymentProviderImplQualifier.
 */
package payment.di;

import app.googlepay.payment.GooglePayTokenizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@DaggerGenerated
public final class PaymentProviderFactory implements Factory<GooglePayTokenizer> {
  public final PreOrderOC2Helper module;

  public PaymentProviderFactory(PreOrderOC2Helper module) {
    this.module = module;
  }

  @Override
  public GooglePayTokenizer get() {
    return provideProvider(module);
  }

  public static PaymentProviderFactory create(PreOrderOC2Helper module) {
    return new PaymentProviderFactory(module);
  }

  /**
   * Static so generated code can call it without a factory instance.
   */
  public static GooglePayTokenizer provideProvider(PreOrderOC2Helper instance) {
    return Preconditions.f(instance.googlePayTokenizer());
  }
}
