/*
 * Binds the presenter and view contract types to PhysicalStampAwardPresenter and
 * PhysicalStampAwardDialog in the fragment component, fragment-scoped and marked @bh.l_2 on both
 * the binding and its parameter.
 */
package app.injection;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Binds;

@Module
@InstallIn(FragmentComponent.class)
public interface FragmentBindingModule {
  @Binds
  @FragmentScoped
  @bh.l_2
  public LoyaltyContract.LoyaltyPresenter bindViewBuilder(@bh.l_2 PhysicalStampAwardPresenter presenter);

  @Binds
  @FragmentScoped
  @bh.l_2
  public LoyaltyContract.LoyaltyView bindFragmentBuilder(@bh.l_2 PhysicalStampAwardDialog view);
}
