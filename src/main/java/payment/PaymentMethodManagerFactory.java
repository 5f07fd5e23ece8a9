/*
 * Builds a PaymentMethodManager from the module. The card obtainer and repository are handed over
 * as dagger.Lazy handles rather than instances, so neither is created until the manager asks for
 * it. A null manager from the module is rejected by the Preconditions check.
 */
package payment;

import app.payment.card.CardRepository;

import com.elnono.payments.base.payment_method_manager.PaymentMethodManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.payment.card.CardObtainer;
import dagger.internal.Preconditions;

/** @noinspection all*/
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodManagerFactory implements Factory<PaymentMethodManager> {
  public final PaymentMethodManagerModule module;

  public final Provider<CardObtainer> providerProvider;

  public final Provider<CardRepository> storageProvider;

  public PaymentMethodManagerFactory(PaymentMethodManagerModule module,
      Provider<CardObtainer> providerProvider, Provider<CardRepository> storageProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PaymentMethodManager get() {
    // Each get() wraps the providers in fresh DoubleCheck lazies. Within one manager, each
    // dependency is resolved at most once and then reused; separate managers resolve their own.
    return provide(module, DoubleCheck.lazy(providerProvider), DoubleCheck.lazy(storageProvider));
  }

  public static PaymentMethodManagerFactory create(PaymentMethodManagerModule module,
      Provider<CardObtainer> providerProvider, Provider<CardRepository> storageProvider) {
    return new PaymentMethodManagerFactory(module, providerProvider, storageProvider);
  }

  public static PaymentMethodManager provide(PaymentMethodManagerModule instance,
      Lazy<CardObtainer> provider, Lazy<CardRepository> storage) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodManager(provider, storage));
  }
}
