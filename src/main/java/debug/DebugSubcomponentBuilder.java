/*
 * Binds, in the fragment component, the debug presenter type to DebugViewModel and the view type
 * to DebugFragment; fragment scoping keeps one instance per fragment component.
 */
package debug;

import bh.l_2;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;

@Module
@InstallIn(FragmentComponent.class)
public interface DebugSubcomponentBuilder {

  @Binds
  @FragmentScoped
  @l_2
  DebugFragmentBindings.DebugViewModelBase buildViewModelComponent(
      @l_2 DebugViewModel viewModel);

  @Binds
  @FragmentScoped
  @l_2
  DebugFragmentBindings.DebugView buildFragmentComponent(
      @l_2 DebugFragment fragment);
}
