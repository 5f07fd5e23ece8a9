package app.fragment.hilt;

import Jd.e_2;

import ud.c_2;

@Hd.a_2(topLevelClass = LocationsDialogFragment.class)
@e_2
@sd.e_2(c_2.class)
public interface HiltFragmentComponent {
  /**
   * Called once per fragment from BaseHiltFragment.injectIfNeeded during attach.
   */
  void injectLocationsDialogFragment(LocationsDialogFragment fragment);
}
