package app.di2;

import com.google.gson.e_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides e_2 from AppModule.provideGson with no inputs, so the factory itself holds no state.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<e_2> {
  @Override
  public e_2 get() {
    return provideGson();
  }

  public static GsonFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static e_2 provideGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public static GsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
