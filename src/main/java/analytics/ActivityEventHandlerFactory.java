/*
 * Builds an ActivityEventHandler from a BaseActivity and an EventBus. get() takes one value from
 * each Provider, the activity first, and passes both to newInstance(), which calls the handler's
 * constructor.
 */
package analytics;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.base.BaseActivity;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@DaggerGenerated
@QualifierMetadata
public final class ActivityEventHandlerFactory implements Factory<ActivityEventHandler> {
  /**
   * The wildcard type arguments let a BaseActivity with any type parameters fill this slot, and
   * the factory never looks at them.
   */
  public final Provider<BaseActivity<?, ?, ?>> handlerProvider;

  public final Provider<EventBus> dispatcherProvider;

  public ActivityEventHandlerFactory(Provider<BaseActivity<?, ?, ?>> handlerProvider,
      Provider<EventBus> dispatcherProvider) {
    this.handlerProvider = handlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call creates a new handler. The ActivityScoped metadata does not make this class cache
   * anything.
   */
  @Override
  public ActivityEventHandler get() {
    return newInstance(handlerProvider.get(), dispatcherProvider.get());
  }

  public static ActivityEventHandlerFactory create(Provider<BaseActivity<?, ?, ?>> handlerProvider,
      Provider<EventBus> dispatcherProvider) {
    return new ActivityEventHandlerFactory(handlerProvider, dispatcherProvider);
  }

  public static ActivityEventHandler newInstance(BaseActivity<?, ?, ?> handler,
      EventBus dispatcher) {
    return new ActivityEventHandler(handler, dispatcher);
  }
}
