package app.signup;

import Wb.O2_2;

import Wd.x_2;
import Wd.h_2;
import Wd.w_2;
import Wd.e_2;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.pepper.helper.PepperSdkHelper;
import app.util2.CredentialUtils;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivityPresenter;
import com.elnono.tenants.tenantname.managers.AntiFraudManager;
import com.elnono.tenants.tenantname.managers.SignUpManager;

import pe.c_2;

@ScopeMetadata
@QualifierMetadata
@e_2
public final class SignUpPresenterFactory implements h_2<SignUpActivityPresenter> {
   public final c_2<AntiFraudManager> antiFraudManagerProvider;
   public final c_2<ConfigDataManager> configDataManagerProvider;
   /**
    * Holds the CredentialUtils provider, passed fifth to the presenter.
    */
   public final c_2<CredentialUtils> eventBusProvider;
   /**
    * Holds the ProgressDialogHelper provider, passed sixth to the presenter.
    */
   public final c_2<ProgressDialogHelper> featureFlagsProvider;
   public final c_2<SignUpManager> signUpManagerProvider;
   public final c_2<ContextResources> resourceManagerProvider;
   public final c_2<PepperStorageHelper> storageHelperProvider;
   public final Provider<PepperSdkHelper> sdkHelperProvider;

   public final c_2<O2_2> trackerProvider;

   /**
    * Parameter order differs from the field order. It matches the SignUpActivityPresenter
    * constructor, and create and newInstance rely on that.
    */
   public SignUpPresenterFactory(c_2<SignUpManager> signUpManagerProvider,
                                 c_2<ContextResources> resourceManagerProvider,
                                 c_2<PepperStorageHelper> storageHelperProvider,
                                 Provider<PepperSdkHelper> sdkHelperProvider,
                                 c_2<CredentialUtils> eventBusProvider,
                                 c_2<ProgressDialogHelper> featureFlagsProvider, c_2<AntiFraudManager> antiFraudManagerProvider,
                                 c_2<O2_2> trackerProvider,
                                 c_2<ConfigDataManager> configDataManagerProvider) {
      this.signUpManagerProvider = signUpManagerProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.storageHelperProvider = storageHelperProvider;
      this.sdkHelperProvider = sdkHelperProvider;
      this.eventBusProvider = eventBusProvider;
      this.featureFlagsProvider = featureFlagsProvider;
      this.antiFraudManagerProvider = antiFraudManagerProvider;
      this.trackerProvider = trackerProvider;
      this.configDataManagerProvider = configDataManagerProvider;
   }

   /**
    * Same argument order as the constructor. Changing either one means changing both.
    */
   public static SignUpPresenterFactory create(c_2<SignUpManager> signUpManagerProvider,
                                               c_2<ContextResources> resourceManagerProvider,
                                               Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider,
                                               c_2<CredentialUtils> eventBusProvider,
                                               c_2<ProgressDialogHelper> featureFlagsProvider, c_2<AntiFraudManager> antiFraudManagerProvider,
                                               c_2<O2_2> trackerProvider,
                                               c_2<ConfigDataManager> configDataManagerProvider) {
      return new SignUpPresenterFactory(signUpManagerProvider, resourceManagerProvider, storageHelperProvider, sdkHelperProvider, eventBusProvider, featureFlagsProvider, antiFraudManagerProvider, trackerProvider, configDataManagerProvider);
   }

   public static SignUpActivityPresenter newInstance(SignUpManager signUpManagerProvider, ContextResources resourceManagerProvider, PepperStorageHelper storageHelperProvider,
                                                     PepperSdkHelper sdkHelperProvider, CredentialUtils eventBusProvider,
                                                     ProgressDialogHelper featureFlagsProvider, AntiFraudManager antiFraudManagerProvider,
                                                     O2_2 trackerProvider, ConfigDataManager configDataManagerProvider) {
      // Arguments pass straight through in order. Swapping two of unlike types fails to compile.
      return new SignUpActivityPresenter(signUpManagerProvider, resourceManagerProvider, storageHelperProvider, sdkHelperProvider, eventBusProvider, featureFlagsProvider, antiFraudManagerProvider, trackerProvider, configDataManagerProvider);
   }

   @Override
   public SignUpActivityPresenter get() {
      // Each of the nine providers is resolved once per call, in constructor order.
      return newInstance(signUpManagerProvider.get(), resourceManagerProvider.get(), storageHelperProvider.get(), sdkHelperProvider.get(), eventBusProvider.get(), featureFlagsProvider.get(), antiFraudManagerProvider.get(), trackerProvider.get(), configDataManagerProvider.get());
   }
}
