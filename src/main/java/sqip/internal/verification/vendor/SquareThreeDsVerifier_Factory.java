/*
 * Supplies SquareThreeDsVerifier objects to Dagger from five providers: the 3DS2 service, the
 * verifier event logger, the 3DS network client, a delayed executor and a background coroutine
 * dispatcher. create wraps the providers in a factory, and get reads each provider once and passes
 * the values to newInstance, which calls the verifier constructor. The ScopeMetadata annotation is
 * empty, so the binding is unscoped and every get produces a new verifier.
 */
package sqip.internal.verification.vendor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sqip.internal.DelayedExecutor;
import sqip.internal.verification.server.SquareThreeDsClient;
import sqip.internal.verification.threeds.ThreeDS2Service;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class SquareThreeDsVerifier_Factory implements Factory<SquareThreeDsVerifier> {
  private final Provider<ThreeDS2Service> threeDs2ServiceProvider;

  private final Provider<VerifierEventLogger> eventLoggerProvider;

  private final Provider<SquareThreeDsClient> networkClientProvider;

  private final Provider<DelayedExecutor> delayedExecutorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  @Override
  public SquareThreeDsVerifier get() {
    // Each dependency is requested again on every call, and whether the same object comes back
    // each time is decided by that dependency's own provider.
    return newInstance(threeDs2ServiceProvider.get(), eventLoggerProvider.get(), networkClientProvider.get(), delayedExecutorProvider.get(), backgroundDispatcherProvider.get());
  }

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * builds no dependencies yet.
   */
  public SquareThreeDsVerifier_Factory(Provider<ThreeDS2Service> threeDs2ServiceProvider,
      Provider<VerifierEventLogger> eventLoggerProvider,
      Provider<SquareThreeDsClient> networkClientProvider,
      Provider<DelayedExecutor> delayedExecutorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.threeDs2ServiceProvider = threeDs2ServiceProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.networkClientProvider = networkClientProvider;
    this.delayedExecutorProvider = delayedExecutorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  public static SquareThreeDsVerifier_Factory create(
      Provider<ThreeDS2Service> threeDs2ServiceProvider,
      Provider<VerifierEventLogger> eventLoggerProvider,
      Provider<SquareThreeDsClient> networkClientProvider,
      Provider<DelayedExecutor> delayedExecutorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new SquareThreeDsVerifier_Factory(threeDs2ServiceProvider, eventLoggerProvider, networkClientProvider, delayedExecutorProvider, backgroundDispatcherProvider);
  }

  /**
   * Callers that already hold the five values can build a verifier here without going through
   * providers, and this method adds no null checks of its own.
   */
  public static SquareThreeDsVerifier newInstance(ThreeDS2Service threeDs2Service,
      VerifierEventLogger eventLogger, SquareThreeDsClient networkClient,
      DelayedExecutor delayedExecutor, CoroutineDispatcher backgroundDispatcher) {
    return new SquareThreeDsVerifier(threeDs2Service, eventLogger, networkClient, delayedExecutor, backgroundDispatcher);
  }
}
