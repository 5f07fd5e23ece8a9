/*
 * Makes RecentOrderItemsFragmentPresenter the fragment component's
 * RecentOrderItemsContract.BasePresenter; being fragment-scoped, one instance serves every
 * injection within the same fragment.
 */
package app.preorder.recentorder;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

/** The recent order sheet's presenter, for the sheet's injection. */
@Module
@InstallIn(FragmentComponent.class)
public interface RecentOrderItemsModule {
    @Binds
    @FragmentScoped
    RecentOrderItemsContract.BasePresenter bindPresenter(RecentOrderItemsFragmentPresenter presenter);
}
