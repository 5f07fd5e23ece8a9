package activeorder;

import bh.l_2;

import ud.c_2;

@qd.h_2
@sd.e_2(c_2.class)
public interface ActiveOrderModule {
    /**
     * Exposes ActiveOrderOC2Fragment as the view and the concrete ActiveOrderPresenter as the
     * contract presenter.
     */
    @qd.a_2
    @Gd.c_2
    @l_2
    ActiveOrderContract.ActiveOrderView provideView(@l_2 final ActiveOrderOC2Fragment activeOrderFragment);

    @qd.a_2
    @Gd.c_2
    @l_2
    ActiveOrderContract.ActiveOrderPresenter providePresenter(@l_2 final ActiveOrderPresenter activityOrderPresenter);
}
