/*
 * Dagger module in the fragment component that binds the voucher contract types to
 * VouchersPresenter and VouchersFragment.
 */
package vouchers;

import bh.l_2;

import dagger.Module;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.InstallIn;
import dagger.Binds;

@Module
@InstallIn({FragmentComponent.class})
public interface LoginSubcomponent {
    // @FragmentScoped keeps one presenter per fragment component.
    @Binds
    @FragmentScoped
    @l_2
    LoginContract.Presenter createPresenter(@l_2 VouchersPresenter presenter);

    // A request for LoginContract.View2 is served by the VouchersFragment.
    @Binds
    @FragmentScoped
    @l_2
    LoginContract.View2 createView(@l_2 VouchersFragment view);
}
