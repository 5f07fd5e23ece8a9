/*
 * Supplies DebugViewModel for injection: get() builds a new one on every call through
 * newViewModel. The factory itself is one shared object kept in InstanceHolder and created when
 * that class is first loaded.
 */
package debug;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugViewModelFactory implements Factory<DebugViewModel> {
  @Override
  public DebugViewModel get() {
    return newViewModel();
  }

  public static DebugViewModelFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static DebugViewModel newViewModel() {
    return new DebugViewModel();
  }

  public static final class InstanceHolder {
    public static final DebugViewModelFactory INSTANCE = new DebugViewModelFactory();

    public static DebugViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
