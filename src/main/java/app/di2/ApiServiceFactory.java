/*
 * Builds ContextResources from the Context marked by the ApplicationContext qualifier metadata,
 * through AppModule.provideResourceManager. get reads the Context and delegates to the static
 * method; the Singleton scope is applied by the component around this factory, not inside it.
 */
package app.di2;

import android.content.Context;

import app.inject.factory.ContextResources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiServiceFactory implements Factory<ContextResources> {
  public final Provider<Context> contextProvider;

  public ApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextResources get() {
    return provideApiService(contextProvider.get());
  }

  public static ApiServiceFactory create(Provider<Context> contextProvider) {
    return new ApiServiceFactory(contextProvider);
  }

  /**
   * A null return from the module throws a NullPointerException.
   */
  public static ContextResources provideApiService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResourceManager(context));
  }
}
