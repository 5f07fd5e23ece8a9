/*
 * Fragment-scoped bindings: within one fragment component, the contract's Presenter resolves to a
 * single BillSplitByItemPresenter and its View to the BillSplitByItemFragment instance.
 */
package app.bill;

import bh.l_2;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.Module;
import dagger.Binds;

@InstallIn(FragmentComponent.class)
@Module
public interface BillModule {

    @Binds
    @FragmentScoped
    @l_2
    BillContract.Presenter provideBillPresenter(@l_2 BillSplitByItemPresenter billPresenter);

    @Binds
    @FragmentScoped
    @l_2
    BillContract.View provideBillView(@l_2 BillSplitByItemFragment fragment);

}
