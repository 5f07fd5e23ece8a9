/*
 * Hilt module in the fragment component that binds the tip view to PreferencesFragment and the tip
 * presenter to PreferencesPresenter. Both bindings are fragment-scoped, so everything injected for
 * one fragment shares a single presenter instance.
 */
package app.ui.tip;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(FragmentComponent.class)
public interface PreferencesSubcomponentBuilder {
  @FragmentScoped
  @Binds
  @NotNull
  TipContract.TipView tipView(@NotNull PreferencesFragment fragment);

  @FragmentScoped
  @Binds
  @NotNull
  TipContract.TipPresenter tipPresenter(@NotNull PreferencesPresenter component);
}
