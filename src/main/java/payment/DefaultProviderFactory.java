/*
 * Supplies a CardObtainer under the qualifier annotation by calling the module's
 * provideDefaultObtainer on each get(), caching nothing. The Preconditions check turns a null
 * result from the module into an exception instead of an injected null.
 */
package payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.payment.card.CardObtainer;
import dagger.internal.Preconditions;

/** @noinspection all*/
@ScopeMetadata
@QualifierMetadata("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@DaggerGenerated
public final class DefaultProviderFactory implements Factory<CardObtainer> {
  public final PaymentMethodManagerModule module;

  public DefaultProviderFactory(PaymentMethodManagerModule module) {
    this.module = module;
  }

  @Override
  public CardObtainer get() {
    return provide(module);
  }

  public static DefaultProviderFactory create(PaymentMethodManagerModule module) {
    return new DefaultProviderFactory(module);
  }

  public static CardObtainer provide(PaymentMethodManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultObtainer());
  }
}
