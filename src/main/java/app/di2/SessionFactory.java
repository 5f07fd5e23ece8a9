/*
 * Provides TabTrackingManager by collecting eight dependencies and passing them to
 * AppModule.provideBaseService. The component calls create with eight providers in the
 * constructor's order, and get fetches each value in field order, from Context through
 * PepperSdkHelper, before delegating to the static method. Because every provider is read on each
 * get, unscoped dependencies are built anew each time; the factory keeps no result and relies on
 * the component for Singleton reuse.
 */
package app.di2;

import analytics.DataStore;
import analytics.TabTrackingManager;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.pepper.helper.PepperSdkHelper;
import app.util2.OrderUtils;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionFactory implements Factory<TabTrackingManager> {
  /**
   * Application Context input, the first module argument.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ContextResources> apiProvider;

  public final Provider<PepperStorageHelper> storageProvider;

  /**
   * Supplies a DataStore, passed as the fourth module argument.
   */
  public final Provider<DataStore> routerProvider;

  /**
   * Supplies an EventBus, the fifth module argument.
   */
  public final Provider<EventBus> schedulerProvider;

  /**
   * Supplies an OrderUtils, the sixth argument.
   */
  public final Provider<OrderUtils> clientProvider;

  public final Provider<ConfigDataManager> settingsProvider;

  /**
   * Supplies a PepperSdkHelper, the last of the eight arguments.
   */
  public final Provider<PepperSdkHelper> analyticsProvider;

  public SessionFactory(Provider<Context> contextProvider, Provider<ContextResources> apiProvider,
      Provider<PepperStorageHelper> storageProvider, Provider<DataStore> routerProvider,
      Provider<EventBus> schedulerProvider, Provider<OrderUtils> clientProvider,
      Provider<ConfigDataManager> settingsProvider, Provider<PepperSdkHelper> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are read strictly left to right, so a failure in an earlier provider stops the later
   * ones from being fetched.
   */
  @Override
  public TabTrackingManager get() {
    return provideSession(contextProvider.get(), apiProvider.get(), storageProvider.get(), routerProvider.get(), schedulerProvider.get(), clientProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }

  public static SessionFactory create(Provider<Context> contextProvider,
      Provider<ContextResources> apiProvider, Provider<PepperStorageHelper> storageProvider,
      Provider<DataStore> routerProvider, Provider<EventBus> schedulerProvider,
      Provider<OrderUtils> clientProvider, Provider<ConfigDataManager> settingsProvider,
      Provider<PepperSdkHelper> analyticsProvider) {
    return new SessionFactory(contextProvider, apiProvider, storageProvider, routerProvider, schedulerProvider, clientProvider, settingsProvider, analyticsProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static TabTrackingManager provideSession(Context context, ContextResources api,
      PepperStorageHelper storage, DataStore router, EventBus scheduler, OrderUtils client,
      ConfigDataManager settings, PepperSdkHelper analytics) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseService(context, api, storage, router, scheduler, client, settings, analytics));
  }
}
