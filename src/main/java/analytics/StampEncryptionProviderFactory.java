/*
 * Builds a StampEncryptionProvider from a PepperSdkHelper. get() takes the helper from its
 * Provider and passes it to newInstance().
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;

/**
 * This is the only FragmentScoped factory here. The scope is metadata only, and get() still makes
 * a new provider on every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@DaggerGenerated
@QualifierMetadata
public final class StampEncryptionProviderFactory implements Factory<StampEncryptionProvider> {
  /**
   * configProvider supplies PepperSdkHelper, which is passed through unchanged.
   */
  public final Provider<PepperSdkHelper> configProvider;

  public StampEncryptionProviderFactory(Provider<PepperSdkHelper> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public StampEncryptionProvider get() {
    return newInstance(configProvider.get());
  }

  public static StampEncryptionProviderFactory create(Provider<PepperSdkHelper> configProvider) {
    return new StampEncryptionProviderFactory(configProvider);
  }

  /**
   * Static path for a caller that already holds the helper. It goes to the constructor unchecked.
   */
  public static StampEncryptionProvider newInstance(PepperSdkHelper config) {
    return new StampEncryptionProvider(config);
  }
}
