/*
 * Hilt module, installed in the fragment component, for the history screen's presenter.
 */
package actionslist;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Binds the history screen's presenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public interface ActionsListModule {
    /**
     * Every request for the contract's presenter is served by ActionsListPresenter.
     */
    @Binds
    ActionsListContract.Presenter bindPresenter(ActionsListPresenter presenter);
}
