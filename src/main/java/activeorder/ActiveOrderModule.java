/*
 * Binds the fragment itself as ActiveOrderView and ActiveOrderPresenter as the contract's
 * presenter in the fragment component; @FragmentScoped keeps one of each per fragment component.
 */
package activeorder;

import bh.l_2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.InstallIn;
import dagger.Module;
import dagger.Binds;

@Module
@InstallIn(FragmentComponent.class)
public interface ActiveOrderModule {
    @Binds
    @FragmentScoped
    @l_2
    ActiveOrderContract.ActiveOrderView provideView(@l_2 final ActiveOrderOC2Fragment activeOrderFragment);

    @Binds
    @FragmentScoped
    @l_2
    ActiveOrderContract.ActiveOrderPresenter providePresenter(@l_2 final ActiveOrderPresenter activityOrderPresenter);
}
