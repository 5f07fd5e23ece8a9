/*
 * Dagger factory that builds a MainThreadDelayedExecutor from a Handler and a Long-returning
 * function. Each get() call resolves both providers and hands the results to the static
 * newInstance, which other code can also call directly without providers.
 */
package sqip.internal;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainThreadDelayedExecutor_Factory implements Factory<MainThreadDelayedExecutor> {
  private final Provider<Handler> handlerProvider;

  // This supplies the function itself, not a Long, so the executor gets the Function0 and can call
  // it for a fresh value whenever it needs one.
  private final Provider<Function0<Long>> nowProvider;

  public MainThreadDelayedExecutor_Factory(Provider<Handler> handlerProvider,
      Provider<Function0<Long>> nowProvider) {
    this.handlerProvider = handlerProvider;
    this.nowProvider = nowProvider;
  }

  @Override
  public MainThreadDelayedExecutor get() {
    return newInstance(handlerProvider.get(), nowProvider.get());
  }

  public static MainThreadDelayedExecutor_Factory create(Provider<Handler> handlerProvider,
      Provider<Function0<Long>> nowProvider) {
    return new MainThreadDelayedExecutor_Factory(handlerProvider, nowProvider);
  }

  public static MainThreadDelayedExecutor newInstance(Handler handler,
      Function0<Long> now) {
    return new MainThreadDelayedExecutor(handler, now);
  }
}
