package activeorder;

import ud.c_2;

@Hd.a_2(topLevelClass = ActiveOrderOC2Fragment.class)
@Jd.e_2
@sd.e_2(c_2.class)
public interface ActiveOrderComponent {
    /**
     * Called from ActiveOrderHiltFragment.inject(), whose injected flag limits it to once per
     * fragment.
     */
    void inject(ActiveOrderOC2Fragment aActiveOrderFragment);
}
