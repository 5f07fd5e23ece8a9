/*
 * Dagger members injector that fills two package-visible fields of BuyerVerificationActivity after
 * the activity already exists. injectMembers resolves each provider on every call and writes the
 * controller factory before the event logger. The static inject methods let generated component
 * code set a single field directly.
 */
package sqip.internal.verification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import sqip.internal.event.EventLogger;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyerVerificationActivity_MembersInjector implements MembersInjector<BuyerVerificationActivity> {
  private final Provider<BuyerVerificationControllerFactory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public BuyerVerificationActivity_MembersInjector(
      Provider<BuyerVerificationControllerFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<BuyerVerificationActivity> create(
      Provider<BuyerVerificationControllerFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new BuyerVerificationActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(BuyerVerificationActivity instance) {
    // Each call pulls fresh values from the providers, so injecting the same activity twice may
    // assign different instances if the providers are unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("sqip.internal.verification.BuyerVerificationActivity.viewModelFactory")
  public static void injectViewModelFactory(BuyerVerificationActivity instance,
      BuyerVerificationControllerFactory viewModelFactory) {
    // The field is assigned directly, so it must stay non-private for this generated code to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("sqip.internal.verification.BuyerVerificationActivity.eventLogger")
  public static void injectEventLogger(BuyerVerificationActivity instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
