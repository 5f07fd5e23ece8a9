package app.presenter;

import org.greenrobot.eventbus.EventBus;

import Wd.e_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import androidx.fragment.app.FragmentActivity;

import pe.c_2;

@e_2
@w_2
@x_2
public final class PresenterFactory implements h_2<GoogleWalletManager> {
   public final c_2<FragmentActivity> activityProvider;
   public final c_2<ConfigDataManager> configDataManagerProvider;
   public final c_2<EventBus> eventBusProvider;
   public final c_2<ContextResources> resourceManagerProvider;
   public final c_2<PepperSdkHelper> sdkHelperProvider;
   public final c_2<PepperStorageHelper> storageHelperProvider;
   /**
    * Sdk helper comes before resources here, unlike the field order. Callers must follow this
    * signature, which matches the GoogleWalletManager constructor.
    */
   public static PresenterFactory create(c_2<FragmentActivity> activityProvider,
                                         c_2<ConfigDataManager> configDataManagerProvider,
                                         c_2<EventBus> eventBusProvider,
                                         c_2<PepperSdkHelper> sdkHelperProvider,
                                         c_2<ContextResources> resourceManagerProvider,
                                         c_2<PepperStorageHelper> storageHelperProvider) {
      return new PresenterFactory(activityProvider, configDataManagerProvider, eventBusProvider, sdkHelperProvider, resourceManagerProvider, storageHelperProvider);
   }
   
   /**
    * Takes values that are already resolved and constructs directly, bypassing the providers.
    */
   public static GoogleWalletManager newInstance(FragmentActivity activityProvider,
                                                 ConfigDataManager configDataManagerProvider, EventBus eventBusProvider, PepperSdkHelper sdkHelperProvider,
                                                 ContextResources resourceManagerProvider, PepperStorageHelper storageHelperProvider) {
      return new GoogleWalletManager(activityProvider, configDataManagerProvider, eventBusProvider, sdkHelperProvider, resourceManagerProvider, storageHelperProvider);
   }
   public PresenterFactory(c_2<FragmentActivity> activityProvider,
                           c_2<ConfigDataManager> configDataManagerProvider,
                           c_2<EventBus> eventBusProvider, c_2<PepperSdkHelper> sdkHelperProvider,
                           c_2<ContextResources> resourceManagerProvider,
                           c_2<PepperStorageHelper> storageHelperProvider) {
      this.activityProvider = activityProvider;
      this.configDataManagerProvider = configDataManagerProvider;
      this.eventBusProvider = eventBusProvider;
      this.sdkHelperProvider = sdkHelperProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.storageHelperProvider = storageHelperProvider;
   }
   
   @Override
   public GoogleWalletManager get() {
      // Each of the six providers is resolved once per call, in constructor argument order.
      return newInstance(activityProvider.get(), configDataManagerProvider.get(), eventBusProvider.get(), sdkHelperProvider.get(), resourceManagerProvider.get(), storageHelperProvider.get());}
}
