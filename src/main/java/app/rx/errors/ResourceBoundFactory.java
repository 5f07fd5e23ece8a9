/*
 * Dagger factory for ErrorHandler. get() resolves an EventBus and a ContextResources from its
 * providers and passes them to newInstance, which calls the ErrorHandler constructor.
 */
package app.rx.errors;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ContextResources;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The Singleton scope recorded here is applied by the component that wraps this factory. Called
 * directly, get() still builds a new ErrorHandler every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResourceBoundFactory implements Factory<ErrorHandler> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<ContextResources> resourceManagerProvider;

  public ResourceBoundFactory(Provider<EventBus> eventBusProvider,
      Provider<ContextResources> resourceManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ErrorHandler get() {
    // Both providers are resolved on each call; if either one throws, no handler is built.
    return newInstance(eventBusProvider.get(), resourceManagerProvider.get());
  }

  public static ResourceBoundFactory create(Provider<EventBus> eventBusProvider,
      Provider<ContextResources> resourceManagerProvider) {
    return new ResourceBoundFactory(eventBusProvider, resourceManagerProvider);
  }

  public static ErrorHandler newInstance(EventBus eventBus,
      ContextResources resourceManager) {
    return new ErrorHandler(eventBus, resourceManager);
  }
}
