package app.viewbill;

import bh.l_2;

import scopes.PerFeature;

import sd.e_2;

import ud.c_2;

@qd.h_2
@e_2(c_2.class)
public interface BillBindingModule {
    /**
     * Maps the contract's View and Presenter to ViewBillFragment and ViewBillPresenter. Both carry
     * PerFeature.
     */
    @qd.a_2
    @PerFeature
    @l_2
    BillMainContract.View bindView(@l_2 ViewBillFragment view);

    @qd.a_2
    @PerFeature
    @l_2
    BillMainContract.Presenter bindPresenter(@l_2 ViewBillPresenter presenter);
}
