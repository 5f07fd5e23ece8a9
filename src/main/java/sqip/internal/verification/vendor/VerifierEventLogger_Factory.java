/*
 * Creates VerifierEventLogger objects from a provider of EventLogger and a provider of Android
 * Resources. get fetches both values and passes them to newInstance, which calls the constructor.
 * The binding has no scope metadata, so each get yields a new logger.
 */
package sqip.internal.verification.vendor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.res.Resources;

import javax.inject.Provider;

import sqip.internal.event.EventLogger;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class VerifierEventLogger_Factory implements Factory<VerifierEventLogger> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Resources> resourcesProvider;

  @Override
  public VerifierEventLogger get() {
    // Both providers are read on every call, EventLogger first, which matches the constructor's
    // parameter order.
    return newInstance(eventLoggerProvider.get(), resourcesProvider.get());
  }

  public VerifierEventLogger_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<Resources> resourcesProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static VerifierEventLogger_Factory create(
      Provider<EventLogger> eventLoggerProvider, Provider<Resources> resourcesProvider) {
    return new VerifierEventLogger_Factory(eventLoggerProvider, resourcesProvider);
  }

  public static VerifierEventLogger newInstance(EventLogger eventLogger, Resources resources) {
    return new VerifierEventLogger(eventLogger, resources);
  }
}
