package payment;

import app.payment.card.CardRepository;

import com.elnono.base.data.source.PepperStorageHelper;

import app.inject.factory.ProgressDialogHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/** @noinspection all*/
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentStorageFactory implements Factory<CardRepository> {
  public final PaymentMethodManagerModule module;

  public final Provider<PepperSdkHelper> settingsProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<ProgressDialogHelper> configProvider;

  public PaymentStorageFactory(PaymentMethodManagerModule module,
      Provider<PepperSdkHelper> settingsProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ProgressDialogHelper> configProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CardRepository get() {
    // Providers are resolved in the order provideProcessor takes its arguments: PepperSdkHelper,
    // PepperStorageHelper, then ProgressDialogHelper. Every get() resolves all three again.
    return provide(module, settingsProvider.get(), storageHelperProvider.get(), configProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PaymentStorageFactory create(PaymentMethodManagerModule module,
      Provider<PepperSdkHelper> settingsProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<ProgressDialogHelper> configProvider) {
    return new PaymentStorageFactory(module, settingsProvider, storageHelperProvider, configProvider);
  }

  /**
   * The parameter names settings and config do not match the types PepperSdkHelper and
   * ProgressDialogHelper. Go by position and type, not by name.
   */
  public static CardRepository provide(PaymentMethodManagerModule instance, PepperSdkHelper settings,
      PepperStorageHelper storageHelper, ProgressDialogHelper config) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcessor(settings, storageHelper, config));
  }
}
