package menusearch;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

/** The menu search's presenter, for the search screen's injection. */
@Module
@InstallIn(FragmentComponent.class)
public interface MenuSearchModule {
    @Binds
    @FragmentScoped
    MenuSearchContract.MenuSearchPresenterBase bindPresenter(PreOrderMenuSearchPresenter presenter);
}
