/*
 * Supplies the qualified CardObtainer by resolving a ConfigDataManager and a Set of CardObtainer
 * instances, then letting the module's provideObtainer produce the result from them. Both inputs
 * are resolved again on every get(), and this factory caches nothing.
 */
package payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ConfigDataManager;

import java.util.Set;

import javax.inject.Provider;

import app.payment.card.CardObtainer;
import dagger.internal.Preconditions;

/** @noinspection all*/
@ScopeMetadata
@QualifierMetadata("com.elnono.payments.base.di.PaymentProviderImplQualifier")
@DaggerGenerated
public final class PaymentProviderFactory implements Factory<CardObtainer> {
  public final PaymentMethodManagerModule module;

  public final Provider<ConfigDataManager> configDataManagerProvider;

  /**
   * The whole Set<CardObtainer> comes from one provider as a single value, and get() passes it on
   * unchanged.
   */
  public final Provider<Set<CardObtainer>> providerSetProvider;

  public PaymentProviderFactory(PaymentMethodManagerModule module,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<Set<CardObtainer>> providerSetProvider) {
    this.module = module;
    this.configDataManagerProvider = configDataManagerProvider;
    this.providerSetProvider = providerSetProvider;
  }

  @Override
  public CardObtainer get() {
    // The config manager is resolved before the set, and both before the module is called, so a
    // failure in either dependency surfaces before provideObtainer runs.
    return provide(module, configDataManagerProvider.get(), providerSetProvider.get());
  }

  public static PaymentProviderFactory create(PaymentMethodManagerModule module,
      Provider<ConfigDataManager> configDataManagerProvider,
      Provider<Set<CardObtainer>> providerSetProvider) {
    return new PaymentProviderFactory(module, configDataManagerProvider, providerSetProvider);
  }

  /**
   * Arguments go to provideObtainer in this order. The result is wrapped by Preconditions.checkNotNullFromProvides before being
   * returned.
   */
  public static CardObtainer provide(PaymentMethodManagerModule instance,
      ConfigDataManager configDataManager, Set<CardObtainer> providerSet) {
    return Preconditions.checkNotNullFromProvides(instance.provideObtainer(configDataManager, providerSet));
  }
}
