package payments.di;

import app.inject.factory.ConfigDataManager;
import app.payment.PaymentGateway;

import Wd.e_2;
import Wd.h_2;
import Wd.s_2;
import Wd.w_2;
import Wd.x_2;

import pe.c_2;

/**
 * Supplies the PaymentGateway that the module builds from a ConfigDataManager. Every get() reads
 * sourceProvider again and asks the module again. Nothing is kept here.
 */
@e_2
@w_2("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@x_2
public final class GatewayFactory implements h_2<PaymentGateway> {
  public final PaymentProviderModule module;

  public final c_2<ConfigDataManager> sourceProvider;

  public GatewayFactory(PaymentProviderModule module,
      c_2<ConfigDataManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PaymentGateway get() {
    return provide(module, sourceProvider.get());
  }

  public static GatewayFactory create(PaymentProviderModule module,
      c_2<ConfigDataManager> sourceProvider) {
    return new GatewayFactory(module, sourceProvider);
  }

  /**
   * Can be used without a factory instance, and get() delegates here. The module's result passes
   * through s_2.f before return.
   */
  public static PaymentGateway provide(PaymentProviderModule instance,
      ConfigDataManager source) {
    return s_2.f(instance.providePaymentGateway(source));
  }
}
