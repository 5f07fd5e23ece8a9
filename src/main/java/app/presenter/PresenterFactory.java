/*
 * Dagger factory that builds a GoogleWalletManager from six providers: a FragmentActivity, a
 * ConfigDataManager, an EventBus, a PepperSdkHelper, a ContextResources and a PepperStorageHelper.
 * create and the public constructor only store the providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the GoogleWalletManager constructor. Every
 * get call therefore builds a new manager, while whether the dependencies are shared depends on
 * the providers passed in.
 */
package app.presenter;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.pepper.helper.PepperSdkHelper;

import com.elnono.base.data.source.PepperStorageHelper;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresenterFactory implements Factory<GoogleWalletManager> {
   public final Provider<FragmentActivity> activityProvider;
   public final Provider<ConfigDataManager> configDataManagerProvider;
   public final Provider<EventBus> eventBusProvider;
   public final Provider<ContextResources> resourceManagerProvider;
   public final Provider<PepperSdkHelper> sdkHelperProvider;
   public final Provider<PepperStorageHelper> storageHelperProvider;
   /**
    * The parameter order here (sdk helper before resources) differs from the field declaration
    * order but matches the constructor. All six types differ, so a swapped argument fails to
    * compile instead of routing a dependency to the wrong slot.
    */
   public static PresenterFactory create(Provider<FragmentActivity> activityProvider,
                                         Provider<ConfigDataManager> configDataManagerProvider,
                                         Provider<EventBus> eventBusProvider,
                                         Provider<PepperSdkHelper> sdkHelperProvider,
                                         Provider<ContextResources> resourceManagerProvider,
                                         Provider<PepperStorageHelper> storageHelperProvider) {
      return new PresenterFactory(activityProvider, configDataManagerProvider, eventBusProvider, sdkHelperProvider, resourceManagerProvider, storageHelperProvider);
   }
   
   /**
    * Builds the manager directly from already resolved values, bypassing the providers; get
    * delegates here after resolving each one.
    */
   public static GoogleWalletManager newInstance(FragmentActivity activityProvider,
                                                 ConfigDataManager configDataManagerProvider, EventBus eventBusProvider, PepperSdkHelper sdkHelperProvider,
                                                 ContextResources resourceManagerProvider, PepperStorageHelper storageHelperProvider) {
      return new GoogleWalletManager(activityProvider, configDataManagerProvider, eventBusProvider, sdkHelperProvider, resourceManagerProvider, storageHelperProvider);
   }
   public PresenterFactory(Provider<FragmentActivity> activityProvider,
                           Provider<ConfigDataManager> configDataManagerProvider,
                           Provider<EventBus> eventBusProvider, Provider<PepperSdkHelper> sdkHelperProvider,
                           Provider<ContextResources> resourceManagerProvider,
                           Provider<PepperStorageHelper> storageHelperProvider) {
      this.activityProvider = activityProvider;
      this.configDataManagerProvider = configDataManagerProvider;
      this.eventBusProvider = eventBusProvider;
      this.sdkHelperProvider = sdkHelperProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.storageHelperProvider = storageHelperProvider;
   }
   
   @Override
   public GoogleWalletManager get() {
      // Calls get on the providers in constructor order, activity first and storage helper last,
      // so a provider that throws stops the build before the later ones run.
      return newInstance(activityProvider.get(), configDataManagerProvider.get(), eventBusProvider.get(), sdkHelperProvider.get(), resourceManagerProvider.get(), storageHelperProvider.get());}
}
