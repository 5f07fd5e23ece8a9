/*
 * Presenter for the debug screen with no state and an empty detach hook.
 */
package debug;

import javax.inject.Inject;

public final class DebugViewModel extends DebugFragmentBindings.DebugViewModelBase {

  @Inject
  public DebugViewModel() {

  }

  @Override
  public void onDetach() {

  }
}
