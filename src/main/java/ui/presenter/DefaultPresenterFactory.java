/*
 * Provides DefaultPresenter instances through one shared, stateless factory, making a new
 * presenter on each get() call.
 */
package ui.presenter;

import app.base.BaseView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPresenterFactory<V extends BaseView> implements Factory<DefaultPresenter<V>> {
  @Override
  public DefaultPresenter<V> get() {
    return newPresenter();
  }

  public static <V extends BaseView> DefaultPresenterFactory<V> create() {
    // Returns the shared raw-typed singleton; the unchecked generic return is possible because the
    // factory holds no state tied to V.
    return InstanceHolder.instance();
  }

  public static <V extends BaseView> DefaultPresenter<V> newPresenter() {
    return new DefaultPresenter<V>();
  }

  /**
   * Holder class so INSTANCE is created only when create() first touches it, using the JVM's
   * class-initialization guarantees.
   */
  public static final class InstanceHolder {
    public static final DefaultPresenterFactory INSTANCE = new DefaultPresenterFactory();

    public static DefaultPresenterFactory instance() {
      return INSTANCE;
    }
  }
}
