package ui.actiondetails;

import Jd.e_2;

import ud.c_2;

/**
 * Entry point interface used for fragment injection.
 */
@Hd.a_2(topLevelClass = ActionDetailsFragment.class)
@e_2
@sd.e_2(c_2.class)
public interface ControlFragmentInjector {

  /**
   * Called from BaseHiltFragment.inject, whose injected flag limits it to once per fragment.
   */
  void inject(ActionDetailsFragment fragment);
}
