/*
 * Provides CredentialUtils by combining a ContextResources, a PhoneNumberUtil and a
 * ConfigDataManager in AppModule.provideConfigHelper. get fetches the three inputs in that order
 * and forwards them to the static method. No qualifier is recorded, and the Singleton scope
 * metadata is enforced by the component holding this factory, since the factory itself stores only
 * its providers.
 */
package app.di2;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;

import app.util2.CredentialUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberRepositoryFactory implements Factory<CredentialUtils> {
  public final Provider<ContextResources> apiProvider;

  /**
   * PhoneNumberUtil input, the second argument to the module method.
   */
  public final Provider<PhoneNumberUtil> phoneUtilProvider;

  /**
   * ConfigDataManager input, the third argument.
   */
  public final Provider<ConfigDataManager> settingsProvider;

  public PhoneNumberRepositoryFactory(Provider<ContextResources> apiProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider, Provider<ConfigDataManager> settingsProvider) {
    this.apiProvider = apiProvider;
    this.phoneUtilProvider = phoneUtilProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CredentialUtils get() {
    return providePhoneNumberRepository(apiProvider.get(), phoneUtilProvider.get(), settingsProvider.get());
  }

  public static PhoneNumberRepositoryFactory create(Provider<ContextResources> apiProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider, Provider<ConfigDataManager> settingsProvider) {
    return new PhoneNumberRepositoryFactory(apiProvider, phoneUtilProvider, settingsProvider);
  }

  /**
   * Checks the module result with checkNotNullFromProvides, which throws a NullPointerException on
   * null.
   */
  public static CredentialUtils providePhoneNumberRepository(ContextResources api,
      PhoneNumberUtil phoneUtil, ConfigDataManager settings) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigHelper(api, phoneUtil, settings));
  }
}
