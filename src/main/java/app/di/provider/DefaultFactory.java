/*
 * Dagger factory for a MockLocationSource that needs no dependencies, so every create() call
 * returns the same shared factory. Each get() or provide() call still builds a new
 * MockLocationSource.
 */
package app.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultFactory implements Factory<MockLocationSource> {
  @Override
  public MockLocationSource get() {
    return provide();
  }

  public static DefaultFactory create() {
    return SingletonHolder.getInstance();
  }

  public static MockLocationSource provide() {
    return new MockLocationSource();
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which happens on the first create()
   * call.
   */
  public static final class SingletonHolder {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public static DefaultFactory getInstance() {
      return INSTANCE;
    }
  }
}
