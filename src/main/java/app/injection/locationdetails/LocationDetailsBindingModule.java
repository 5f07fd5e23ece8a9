/*
 * Binds LocationDetailsFragment as the contract Screen and LocationDetailsPresenter as the
 * contract Presenter in the fragment component, both under l_2 and fragment-scoped, so each
 * binding resolves to one instance per fragment component.
 */
package app.injection.locationdetails;

import bh.l_2;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Binds;

@Module
@InstallIn(FragmentComponent.class)
public interface LocationDetailsBindingModule {
  @Binds
  @FragmentScoped
  @l_2
  LocationDetailsContract.Screen bindLocationDetailsBuilder(@l_2 LocationDetailsFragment impl);

  @Binds
  @FragmentScoped
  @l_2
  LocationDetailsContract.Presenter bindComponentBuilder(@l_2 LocationDetailsPresenter impl);
}
