/*
 * Dagger factory that builds a SignUpActivityPresenter from nine providers. create and the
 * constructor only store the providers. get resolves each provider once per call and passes the
 * nine values, in constructor order, to newInstance, which calls the presenter constructor. Each
 * get therefore returns a new presenter. Whether the dependencies themselves are shared between
 * presenters depends on how the providers passed in were built.
 */
package app.signup;

import analytics.SignUpFlowController;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;
import app.pepper.helper.PepperSdkHelper;
import app.util2.CredentialUtils;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivityPresenter;
import com.elnono.tenants.tenantname.managers.AntiFraudManager;
import com.elnono.tenants.tenantname.managers.SignUpManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpPresenterFactory implements Factory<SignUpActivityPresenter> {
   /**
    * Supplies AntiFraudManager, the seventh presenter argument.
    */
   public final Provider<AntiFraudManager> antiFraudManagerProvider;
   public final Provider<ConfigDataManager> configDataManagerProvider;
   /**
    * Supplies CredentialUtils, the fifth presenter argument.
    */
   public final Provider<CredentialUtils> eventBusProvider;
   /**
    * Supplies ProgressDialogHelper, the sixth presenter argument.
    */
   public final Provider<ProgressDialogHelper> featureFlagsProvider;
   public final Provider<SignUpManager> signUpManagerProvider;
   public final Provider<ContextResources> resourceManagerProvider;
   public final Provider<PepperStorageHelper> storageHelperProvider;
   public final Provider<PepperSdkHelper> sdkHelperProvider;

   /**
    * Supplies SignUpFlowController, the eighth presenter argument.
    */
   public final Provider<SignUpFlowController> trackerProvider;

   /**
    * The parameter order differs from the field declaration order. create, newInstance and get all
    * follow this order, so a change here must be mirrored in all three. The nine types all differ,
    * so a swapped argument fails to compile rather than passing a dependency to the wrong slot.
    */
   public SignUpPresenterFactory(Provider<SignUpManager> signUpManagerProvider,
                                 Provider<ContextResources> resourceManagerProvider,
                                 Provider<PepperStorageHelper> storageHelperProvider,
                                 Provider<PepperSdkHelper> sdkHelperProvider,
                                 Provider<CredentialUtils> eventBusProvider,
                                 Provider<ProgressDialogHelper> featureFlagsProvider, Provider<AntiFraudManager> antiFraudManagerProvider,
                                 Provider<SignUpFlowController> trackerProvider,
                                 Provider<ConfigDataManager> configDataManagerProvider) {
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
    * Static entry point that forwards its nine providers, unchanged and in the same order, to the
    * constructor.
    */
   public static SignUpPresenterFactory create(Provider<SignUpManager> signUpManagerProvider,
                                               Provider<ContextResources> resourceManagerProvider,
                                               Provider<PepperStorageHelper> storageHelperProvider, Provider<PepperSdkHelper> sdkHelperProvider,
                                               Provider<CredentialUtils> eventBusProvider,
                                               Provider<ProgressDialogHelper> featureFlagsProvider, Provider<AntiFraudManager> antiFraudManagerProvider,
                                               Provider<SignUpFlowController> trackerProvider,
                                               Provider<ConfigDataManager> configDataManagerProvider) {
      return new SignUpPresenterFactory(signUpManagerProvider, resourceManagerProvider, storageHelperProvider, sdkHelperProvider, eventBusProvider, featureFlagsProvider, antiFraudManagerProvider, trackerProvider, configDataManagerProvider);
   }

   /**
    * Builds the presenter from already resolved values without going through providers; get
    * delegates here after resolving each provider.
    */
   public static SignUpActivityPresenter newInstance(SignUpManager signUpManagerProvider, ContextResources resourceManagerProvider, PepperStorageHelper storageHelperProvider,
                                                     PepperSdkHelper sdkHelperProvider, CredentialUtils eventBusProvider,
                                                     ProgressDialogHelper featureFlagsProvider, AntiFraudManager antiFraudManagerProvider,
                                                     SignUpFlowController trackerProvider, ConfigDataManager configDataManagerProvider) {
      return new SignUpActivityPresenter(signUpManagerProvider, resourceManagerProvider, storageHelperProvider, sdkHelperProvider, eventBusProvider, featureFlagsProvider, antiFraudManagerProvider, trackerProvider, configDataManagerProvider);
   }

   @Override
   public SignUpActivityPresenter get() {
      // Resolves the providers left to right, sign-up manager first and config data manager last.
      // A provider that throws stops the build before the later ones run, and a provider returning
      // null has that null passed on unchanged to newInstance.
      return newInstance(signUpManagerProvider.get(), resourceManagerProvider.get(), storageHelperProvider.get(), sdkHelperProvider.get(), eventBusProvider.get(), featureFlagsProvider.get(), antiFraudManagerProvider.get(), trackerProvider.get(), configDataManagerProvider.get());
   }
}
