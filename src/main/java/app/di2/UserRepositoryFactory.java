/*
 * Provides LayoutFetcher by passing six dependencies to AppModule.provideUiRenderer:
 * ContextResources, TemplatedUiSettings, PepperSdkHelper, LayoutsCache, EventBus and
 * PepperStorageHelper. create and the constructor take the providers in that same order, and get
 * reads each one in that order before calling the static method. No qualifier is recorded, and the
 * factory holds only providers, so the Singleton scope metadata is honoured by the component
 * rather than by this class.
 */
package app.di2;

import app.holder2.TemplatedUiSettings;
import app.di.provider.LayoutsCache;
import org.greenrobot.eventbus.EventBus;
import app.inject.factory.ContextResources;
import app.layout.LayoutFetcher;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<LayoutFetcher> {
  public final Provider<ContextResources> apiProvider;

  /**
   * Supplies the TemplatedUiSettings passed as the module's second argument.
   */
  public final Provider<TemplatedUiSettings> databaseProvider;

  /**
   * Supplies the PepperSdkHelper, the third argument.
   */
  public final Provider<PepperSdkHelper> sessionProvider;

  /**
   * Supplies the LayoutsCache, the fourth argument.
   */
  public final Provider<LayoutsCache> cacheProvider;

  public final Provider<EventBus> schedulerProvider;

  /**
   * Supplies the PepperStorageHelper, the last argument.
   */
  public final Provider<PepperStorageHelper> storageProvider;

  public UserRepositoryFactory(Provider<ContextResources> apiProvider,
      Provider<TemplatedUiSettings> databaseProvider, Provider<PepperSdkHelper> sessionProvider,
      Provider<LayoutsCache> cacheProvider, Provider<EventBus> schedulerProvider,
      Provider<PepperStorageHelper> storageProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * A failure in any provider stops the remaining ones from being read, since they are called left
   * to right.
   */
  @Override
  public LayoutFetcher get() {
    return provideUserRepository(apiProvider.get(), databaseProvider.get(), sessionProvider.get(), cacheProvider.get(), schedulerProvider.get(), storageProvider.get());
  }

  public static UserRepositoryFactory create(Provider<ContextResources> apiProvider,
      Provider<TemplatedUiSettings> databaseProvider, Provider<PepperSdkHelper> sessionProvider,
      Provider<LayoutsCache> cacheProvider, Provider<EventBus> schedulerProvider,
      Provider<PepperStorageHelper> storageProvider) {
    return new UserRepositoryFactory(apiProvider, databaseProvider, sessionProvider, cacheProvider, schedulerProvider, storageProvider);
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static LayoutFetcher provideUserRepository(ContextResources api,
      TemplatedUiSettings database, PepperSdkHelper session, LayoutsCache cache, EventBus scheduler,
      PepperStorageHelper storage) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUiRenderer(api, database, session, cache, scheduler, storage));
  }
}
