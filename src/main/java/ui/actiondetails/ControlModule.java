package ui.actiondetails;

import bh.l_2;

import sd.e_2;

import ud.c_2;

/**
 * Each method takes the concrete class and returns its contract interface.
 */
@qd.h_2
@e_2(c_2.class)
public interface ControlModule {

    @qd.a_2
    @Gd.c_2
    @l_2 ControlContract.ControlView provideView(@l_2 ActionDetailsFragment view);

    @qd.a_2
    @Gd.c_2
    @l_2 ControlContract.ControlPresenter providePresenter(@l_2 ActionDetailsPresenter presenter);
}
