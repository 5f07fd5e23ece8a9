/*
 * Binds HomePresenter as HomeContract.PresenterBase and HomeFragment as HomeContract.ContractView
 * inside FragmentComponent, each at fragment scope. Both the bound key and its source carry the
 * @l_2 qualifier.
 */
package app.home.injection;

import bh.l_2;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

/**
 * Scoped dependencies for Home screen.
 */
@Module
@InstallIn(FragmentComponent.class)
public interface HomeBindingsModule {
    @Binds
    @FragmentScoped
    @l_2
    HomeContract.PresenterBase createHomeSubcomponentBuilder(@l_2 HomePresenter presenter);

    @Binds
    @FragmentScoped
    @l_2
    HomeContract.ContractView createHomeFragmentInjector(@l_2 HomeFragment fragment);
}
