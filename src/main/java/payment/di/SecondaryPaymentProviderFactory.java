/*
 * Supplies the SecondaryPaymentProvider returned by secondaryPaymentProvider() on
 * PreOrderOC2Helper, passing it through Preconditions.f; with no scope recorded, every get() asks
 * the module again. The qualifier metadata ties it to PaymentProviderImplQualifier.
 */
package payment.di;

import provider.SecondaryPaymentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@DaggerGenerated
public final class SecondaryPaymentProviderFactory implements Factory<SecondaryPaymentProvider> {
  public final PreOrderOC2Helper module;

  public SecondaryPaymentProviderFactory(PreOrderOC2Helper module) {
    this.module = module;
  }

  @Override
  public SecondaryPaymentProvider get() {
    return provideSecondaryProvider(module);
  }

  public static SecondaryPaymentProviderFactory create(PreOrderOC2Helper module) {
    return new SecondaryPaymentProviderFactory(module);
  }

  /**
   * Static so generated code can build the value without a factory instance.
   */
  public static SecondaryPaymentProvider provideSecondaryProvider(PreOrderOC2Helper instance) {
    return Preconditions.f(instance.secondaryPaymentProvider());
  }
}
