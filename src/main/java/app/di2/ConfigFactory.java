/*
 * Provides PepperClient by passing the application Context to AppModule.provideApiCache. The
 * factory only stores the Context provider; each get fetches the Context and calls the module,
 * leaving the Singleton scope to the component.
 */
package app.di2;

import android.content.Context;

import app.api.PepperClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConfigFactory implements Factory<PepperClient> {
  /**
   * Context source, read on every get.
   */
  public final Provider<Context> contextProvider;

  public ConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PepperClient get() {
    return provideConfig(contextProvider.get());
  }

  public static ConfigFactory create(Provider<Context> contextProvider) {
    return new ConfigFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static PepperClient provideConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiCache(context));
  }
}
