package onboarding;

import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;
import bh.l_2;

import sd.e_2;

import ud.c_2;

@qd.h_2
@e_2(c_2.class)
public interface OnboardingSubcomponentBuilder {

  /**
   * GoogleSignInAction serves as the injected OnboardingViewModelBase.
   */
  @qd.a_2
  @Gd.c_2
  @l_2
  OnboardingContracts.OnboardingViewModelBase buildViewModelComponent(
      @l_2 GoogleSignInAction viewModel);

  /**
   * OnboardingFragment serves as its own OnboardingView.
   */
  @qd.a_2
  @Gd.c_2
  @l_2
  OnboardingContracts.OnboardingView buildFragmentComponent(
      @l_2 OnboardingFragment fragment);
}
