/*
 * Provides EventBus from AppModule.provideEventBus with no inputs; create hands out the single
 * instance from InstanceHolder, and each get calls the module anew, so EventBus reuse rests on the
 * Singleton scope applied by the component.
 */
package app.di2;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SchedulerFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideScheduler();
  }

  public static SchedulerFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null from the module throws a NullPointerException.
   */
  public static EventBus provideScheduler() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEventBus());
  }

  public static final class InstanceHolder {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public static SchedulerFactory getInstance() {
      return INSTANCE;
    }
  }
}
