/*
 * Binds, inside the fragment component, the onboarding presenter type to GoogleSignInAction and
 * the view type to OnboardingFragment. Fragment scoping keeps one instance of each per fragment
 * component.
 */
package onboarding;

import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;
import androidx.annotation.NonNull;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@Module
@InstallIn(FragmentComponent.class)
public interface OnboardingSubcomponentBuilder {

  @Binds
  @FragmentScoped
  @NonNull
  OnboardingContracts.OnboardingViewModelBase buildViewModelComponent(
      @NonNull GoogleSignInAction viewModel);

  @Binds
  @FragmentScoped
  @NonNull
  OnboardingContracts.OnboardingView buildFragmentComponent(
      @NonNull OnboardingFragment fragment);
}
