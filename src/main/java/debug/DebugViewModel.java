package debug;

import pe.a_2;

public final class DebugViewModel extends DebugFragmentBindings.DebugViewModelBase {

  @a_2
  public DebugViewModel() {

  }

  /**
   * This class adds no state, so onDetach has nothing to release.
   */
  @Override
  public void onDetach() {

  }
}
