package app.injection;

import qd.h_2;

import sd.e_2;

import ud.c_2;

/**
 * Each method maps a LoyaltyContract interface to the concrete type it takes.
 */
@h_2
@e_2(c_2.class)
public interface FragmentBindingModule {
  @qd.a_2
  @Gd.c_2
  @bh.l_2
  public LoyaltyContract.LoyaltyPresenter bindViewBuilder(@bh.l_2 PhysicalStampAwardPresenter presenter);

  @qd.a_2
  @Gd.c_2
  @bh.l_2
  public LoyaltyContract.LoyaltyView bindFragmentBuilder(@bh.l_2 PhysicalStampAwardDialog view);
}
