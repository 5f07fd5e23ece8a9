/*
 * Builds an AvatarManager from eight dependencies, starting with an activity-qualified Context.
 * get() calls each stored Provider once, left to right in constructor order, and passes the
 * results to newInstance(), which forwards them unchanged to the AvatarManager constructor. If any
 * Provider throws, the later ones are not called and no manager is made. Each get() yields a new
 * AvatarManager, because ActivityScoped is recorded as metadata only.
 */
package analytics;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import app.pepper.helper.PepperSdkHelper;
import app.holder2.TemplatedUiSettings;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;

import javax.inject.Provider;

/**
 * The ActivityContext qualifier means the Context comes from Hilt's activity binding, not the
 * application one. It is the only qualifier among these factories.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ContextManagerFactory2 implements Factory<AvatarManager> {
  public final Provider<Context> contextProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Field names do not follow their types: sessionProvider supplies TemplatedUiSettings,
   * accountProvider the EventBus, configProvider PepperSdkHelper, locationProvider ProgressDialogHelper,
   * eventBusProvider ContextResources. Match by type when editing.
   */
  public final Provider<TemplatedUiSettings> sessionProvider;

  public final Provider<EventBus> accountProvider;

  public final Provider<PepperSdkHelper> configProvider;

  public final Provider<ProgressDialogHelper> locationProvider;

  public final Provider<ContextResources> eventBusProvider;

  /**
   * The component relies on this parameter order: Context, storage helper, permissions manager,
   * then the five Providers whose names do not follow their types.
   */
  public ContextManagerFactory2(Provider<Context> contextProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<TemplatedUiSettings> sessionProvider, Provider<EventBus> accountProvider,
      Provider<PepperSdkHelper> configProvider, Provider<ProgressDialogHelper> locationProvider,
      Provider<ContextResources> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
    this.locationProvider = locationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * The Context Provider is called first and ContextResources last. A null from any Provider
   * reaches the AvatarManager constructor as is.
   */
  @Override
  public AvatarManager get() {
    return newInstance(contextProvider.get(), storageHelperProvider.get(), permissionsManagerProvider.get(), sessionProvider.get(), accountProvider.get(), configProvider.get(), locationProvider.get(), eventBusProvider.get());
  }

  /**
   * Has the same effect as the constructor and takes the Providers in the identical order.
   */
  public static ContextManagerFactory2 create(Provider<Context> contextProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<TemplatedUiSettings> sessionProvider, Provider<EventBus> accountProvider,
      Provider<PepperSdkHelper> configProvider, Provider<ProgressDialogHelper> locationProvider,
      Provider<ContextResources> eventBusProvider) {
    return new ContextManagerFactory2(contextProvider, storageHelperProvider, permissionsManagerProvider, sessionProvider, accountProvider, configProvider, locationProvider, eventBusProvider);
  }

  /**
   * Parameter names mirror the field names, so session is the TemplatedUiSettings, account the
   * EventBus and eventBus the ContextResources.
   */
  public static AvatarManager newInstance(Context context, PepperStorageHelper storageHelper,
      PermissionsManager permissionsManager, TemplatedUiSettings session, EventBus account,
      PepperSdkHelper config, ProgressDialogHelper location, ContextResources eventBus) {
    return new AvatarManager(context, storageHelper, permissionsManager, session, account, config, location, eventBus);
  }
}
