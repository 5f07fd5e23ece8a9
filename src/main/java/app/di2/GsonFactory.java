/*
 * create always returns the one instance held by InstanceHolder, and get calls the module on every
 * use, so reuse of the Gson itself is left to the component's Singleton scope.
 */
package app.di2;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides Gson from AppModule.provideGson with no inputs, so the factory itself holds no state.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson());
  }

  /**
   * The nested holder class is initialized on first access, so INSTANCE is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public static GsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
