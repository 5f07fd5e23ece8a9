package payments.di;

import app.di.factories.PaymentComponentsFactory;
import app.googlepay.payment.GooglePayTokenizer;

import Wd.e_2;
import Wd.h_2;
import Wd.s_2;
import Wd.w_2;
import Wd.x_2;

import pe.c_2;

/**
 * Supplies the GooglePayTokenizer that the module builds from a PaymentComponentsFactory. Every
 * get() reads sourceProvider again and calls the module again. No instance is kept here.
 */
@e_2
@w_2("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@x_2
public final class ProviderFactory implements h_2<GooglePayTokenizer> {
  public final PaymentProviderModule module;

  public final c_2<PaymentComponentsFactory> sourceProvider;

  public ProviderFactory(PaymentProviderModule module,
      c_2<PaymentComponentsFactory> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GooglePayTokenizer get() {
    return provide(module, sourceProvider.get());
  }

  public static ProviderFactory create(PaymentProviderModule module,
      c_2<PaymentComponentsFactory> sourceProvider) {
    return new ProviderFactory(module, sourceProvider);
  }

  /**
   * Can be used without a factory instance, and get() delegates here. The module's result passes
   * through s_2.f before it is returned.
   */
  public static GooglePayTokenizer provide(PaymentProviderModule instance,
      PaymentComponentsFactory source) {
    return s_2.f(instance.provideGooglePayTokenizer(source));
  }
}
