package app.home.injection;

import bh.l_2;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;

import ud.c_2;

/**
 * Scoped dependencies for Home screen.
 */
@Module
@InstallIn(c_2.class)
public interface HomeBindingsModule {
    @Binds
    @Gd.c_2
    @l_2
    HomeContract.PresenterBase createHomeSubcomponentBuilder(@l_2 HomePresenter presenter);

    @Binds
    @Gd.c_2
    @l_2
    HomeContract.ContractView createHomeFragmentInjector(@l_2 HomeFragment fragment);
}
