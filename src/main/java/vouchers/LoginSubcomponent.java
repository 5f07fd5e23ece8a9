package vouchers;

import bh.l_2;

import qd.h_2;

import ud.c_2;

@h_2
@sd.e_2({c_2.class})
public interface LoginSubcomponent {
    // Requests for the contract types resolve to VouchersPresenter and VouchersFragment.
    @qd.a_2
    @Gd.c_2
    @l_2
    LoginContract.Presenter createPresenter(@l_2 VouchersPresenter presenter);

    @qd.a_2
    @Gd.c_2
    @l_2
    LoginContract.View2 createView(@l_2 VouchersFragment view);
}
