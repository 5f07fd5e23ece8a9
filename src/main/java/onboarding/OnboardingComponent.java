package onboarding;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * AbstractOnboardingFragment casts generatedComponent() to this type and calls inject on it.
 */
@OriginatingElement(
        topLevelClass = OnboardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingComponent {
  void inject(OnboardingFragment fragment);
}
