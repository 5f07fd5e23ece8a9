package debug;

import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

/**
 * Creates a new DebugViewModel on every get(). The factory itself holds no state, so the single
 * INSTANCE below is shared by all callers.
 */
@Wd.e_2
@w_2
@x_2
public final class DebugViewModelFactory implements h_2<DebugViewModel> {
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
