/*
 * Hilt module installed in FragmentComponent. It binds the reset-password view interface to
 * ResetPasswordFragment and the presenter interface to ResetPasswordPresenter, with each binding
 * scoped to one instance per fragment component.
 */
package auth.resetpass;

import org.jetbrains.annotations.NotNull;

import dagger.Module;
import dagger.Binds;

import dagger.hilt.android.scopes.FragmentScoped;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@Module
public interface ComponentBuilders {
  @Binds
  @FragmentScoped
  @NotNull
  ResetPasswordContract.ResetPasswordView createFragmentComponentBuilder(@NotNull ResetPasswordFragment viewInstance);

  @Binds
  @FragmentScoped
  @NotNull
  ResetPasswordContract.Presenter createViewComponentBuilder(@NotNull ResetPasswordPresenter presenterInstance);
}
