package app.injection;

import Hd.a_2;

import Jd.e_2;

import ud.c_2;

/**
 * Entry point BaseHiltFragment uses to inject a PhysicalStampAwardDialog on its first attach.
 */
@a_2(
    topLevelClass = PhysicalStampAwardDialog.class
)
@e_2
@sd.e_2(c_2.class)
public interface FragmentInjector {
  void inject(PhysicalStampAwardDialog physicalStampAwardDialog);
}
