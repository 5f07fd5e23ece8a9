package app.bill;

import bh.l_2;

import sd.e_2;

import ud.c_2;

/**
 * Binds both contract interfaces to the concrete bill presenter and fragment.
 */
@e_2(c_2.class)
@qd.h_2
public interface BillModule {

    @qd.a_2
    @Gd.c_2
    @l_2
    BillContract.Presenter provideBillPresenter(@l_2 BillSplitByItemPresenter billPresenter);

    @qd.a_2
    @Gd.c_2
    @l_2
    BillContract.View provideBillView(@l_2 BillSplitByItemFragment fragment);

}
