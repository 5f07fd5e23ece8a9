/*
 * Hilt module in the fragment component that maps the account contract's presenter.
 */
package account;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Binds the account page's presenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public interface AccountModule {
    /**
     * Requests for the abstract presenter are served by AccountPresenter's own binding.
     */
    @Binds
    AccountContract.Presenter bindPresenter(AccountPresenter presenter);
}
