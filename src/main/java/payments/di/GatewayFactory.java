/*
 * Supplies a PaymentGateway by having PaymentProviderModule build it from a ConfigDataManager. The
 * module instance is fixed when the factory is created. get() calls the ConfigDataManager provider
 * on each call and forwards both values to the static provide.
 */
package payments.di;

import app.inject.factory.ConfigDataManager;
import app.payment.PaymentGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@ScopeMetadata
public final class GatewayFactory implements Factory<PaymentGateway> {
  public final PaymentProviderModule module;

  public final Provider<ConfigDataManager> sourceProvider;

  public GatewayFactory(PaymentProviderModule module,
      Provider<ConfigDataManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PaymentGateway get() {
    // No caching here: every get() asks the module again, so repeated calls return whatever the
    // module builds each time.
    return provide(module, sourceProvider.get());
  }

  public static GatewayFactory create(PaymentProviderModule module,
      Provider<ConfigDataManager> sourceProvider) {
    return new GatewayFactory(module, sourceProvider);
  }

  /**
   * Can be used without a factory instance, and get() delegates here. The module's result passes
   * through Preconditions.checkNotNullFromProvides before return.
   */
  public static PaymentGateway provide(PaymentProviderModule instance,
      ConfigDataManager source) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentGateway(source));
  }
}
