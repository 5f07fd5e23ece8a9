package app.injection.locationdetails;

import bh.l_2;

import qd.h_2;

import sd.e_2;

import ud.c_2;

@h_2
@e_2(c_2.class)
public interface LocationDetailsBindingModule {
  @qd.a_2
  @Gd.c_2
  @l_2
  LocationDetailsContract.Screen bindLocationDetailsBuilder(@l_2 LocationDetailsFragment impl);

  @qd.a_2
  @Gd.c_2
  @l_2
  LocationDetailsContract.Presenter bindComponentBuilder(@l_2 LocationDetailsPresenter impl);
}
