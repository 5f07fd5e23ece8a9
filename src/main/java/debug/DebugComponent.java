package debug;

import Hd.a_2;

import ud.c_2;

/**
 * AbstractDebugFragment casts generatedComponent() to this type and calls inject on it.
 */
@a_2(
    topLevelClass = DebugFragment.class
)
@Jd.e_2
@sd.e_2(c_2.class)
public interface DebugComponent {
  void inject(DebugFragment fragment);
}
