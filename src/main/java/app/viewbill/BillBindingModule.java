/*
 * Binds the bill screen's contract types in Hilt's fragment component: View to ViewBillFragment
 * and Presenter to ViewBillPresenter, each under the PerFeature scope and the l_2 qualifier.
 */
package app.viewbill;

import bh.l_2;

import scopes.PerFeature;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.Module;
import dagger.Binds;

@Module
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface BillBindingModule {
    @Binds
    @PerFeature
    @l_2
    BillMainContract.View bindView(@l_2 ViewBillFragment view);

    @Binds
    @PerFeature
    @l_2
    BillMainContract.Presenter bindPresenter(@l_2 ViewBillPresenter presenter);
}
