/*
 * Binds ActionDetailsFragment as ControlView and ActionDetailsPresenter as ControlPresenter in the
 * fragment component. Both bindings are fragment-scoped, so one instance is shared within each
 * fragment component.
 */
package ui.actiondetails;

import bh.l_2;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;

@Module
@InstallIn(FragmentComponent.class)
public interface ControlModule {

    @Binds
    @FragmentScoped
    @l_2 ControlContract.ControlView provideView(@l_2 ActionDetailsFragment view);

    @Binds
    @FragmentScoped
    @l_2 ControlContract.ControlPresenter providePresenter(@l_2 ActionDetailsPresenter presenter);
}
