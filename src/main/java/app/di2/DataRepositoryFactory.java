/*
 * Provides DataStore by handing the application Context and a ContextResources to
 * AppModule.provideNotificationsManager. get fetches the Context first and ContextResources
 * second, then calls the static method; the factory holds no result, so the Singleton scope
 * depends on the component.
 */
package app.di2;

import analytics.DataStore;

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
public final class DataRepositoryFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  /**
   * Second argument to the module method.
   */
  public final Provider<ContextResources> apiProvider;

  public DataRepositoryFactory(Provider<Context> contextProvider,
      Provider<ContextResources> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DataStore get() {
    return provideDataRepository(contextProvider.get(), apiProvider.get());
  }

  public static DataRepositoryFactory create(Provider<Context> contextProvider,
      Provider<ContextResources> apiProvider) {
    return new DataRepositoryFactory(contextProvider, apiProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException rather than injected.
   */
  public static DataStore provideDataRepository(Context context, ContextResources api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationsManager(context, api));
  }
}
