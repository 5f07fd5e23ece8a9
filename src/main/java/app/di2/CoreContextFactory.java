/*
 * Stores a Context provider and, on each get, reads the Context and passes it to the static
 * provideCoreContext, which calls the module and returns its Markwon. No instance is cached here;
 * the Singleton scope metadata is acted on by the component that holds this factory.
 */
package app.di2;

import android.content.Context;

import io.noties.markwon.Markwon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the Markwon binding from AppModule.provideConfiguration. The Context it takes is
 * the one qualified with ApplicationContext.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreContextFactory implements Factory<Markwon> {
  public final Provider<Context> contextProvider;

  public CoreContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Markwon get() {
    return provideCoreContext(contextProvider.get());
  }

  public static CoreContextFactory create(Provider<Context> contextProvider) {
    return new CoreContextFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException if the module yields null.
   */
  public static Markwon provideCoreContext(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfiguration(context));
  }
}
