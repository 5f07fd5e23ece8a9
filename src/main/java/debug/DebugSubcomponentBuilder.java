package debug;

import bh.l_2;

import sd.e_2;

import ud.c_2;

@qd.h_2
@e_2(c_2.class)
public interface DebugSubcomponentBuilder {

  /**
   * DebugViewModel serves as the injected DebugViewModelBase.
   */
  @qd.a_2
  @Gd.c_2
  @l_2
  DebugFragmentBindings.DebugViewModelBase buildViewModelComponent(
      @l_2 DebugViewModel viewModel);

  /**
   * DebugFragment serves as its own DebugView.
   */
  @qd.a_2
  @Gd.c_2
  @l_2
  DebugFragmentBindings.DebugView buildFragmentComponent(
      @l_2 DebugFragment fragment);
}
