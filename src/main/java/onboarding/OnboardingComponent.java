package onboarding;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import Jd.e_2;

import ud.c_2;

/**
 * AbstractOnboardingFragment casts generatedComponent() to this type and calls inject on it.
 */
@Hd.a_2(
        topLevelClass = OnboardingFragment.class
)
@e_2
@sd.e_2(c_2.class)
public interface OnboardingComponent {
  void inject(OnboardingFragment fragment);
}
