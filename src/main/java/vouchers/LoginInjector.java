package vouchers;

import ud.c_2;

@Hd.a_2(topLevelClass = VouchersFragment.class)
@Jd.e_2
@sd.e_2({c_2.class})
public interface LoginInjector {
    // Invoked once per VouchersFragment, from HiltLoginFragment.injectIfNeeded.
    void injectFragment(VouchersFragment fragment);
}
