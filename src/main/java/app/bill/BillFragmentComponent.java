package app.bill;

import Jd.e_2;

import ud.c_2;

/**
 * Injection entry point for BillSplitByItemFragment, called from HiltBaseFragment.injectIfNeeded.
 */
@Hd.a_2(
    topLevelClass = BillSplitByItemFragment.class
)
@e_2
@sd.e_2(c_2.class)
public interface BillFragmentComponent {
  void injectFragment(BillSplitByItemFragment billSplitByItemFragment);
}
