package app.banner;

import bh.l_2;

import ud.c_2;

@qd.h_2
@sd.e_2(c_2.class)
public interface FragmentComponentBuilder {

    @Gd.c_2
    @qd.a_2
    @bh.l_2
    BaseFragmentTypes.BasePresenter buildPresenter(@bh.l_2 DefaultPresenter mainPresenter);

    @Gd.c_2
    @qd.a_2
    @bh.l_2
    BaseFragmentTypes.BaseView buildView(@l_2 NativeBannerFragment fragment);
}
