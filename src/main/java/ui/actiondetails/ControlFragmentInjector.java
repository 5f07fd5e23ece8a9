package ui.actiondetails;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point interface used for fragment injection.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ActionDetailsFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ControlFragmentInjector {

  /**
   * Called from BaseHiltFragment.inject, whose injected flag limits it to once per fragment.
   */
  void inject(ActionDetailsFragment fragment);
}
