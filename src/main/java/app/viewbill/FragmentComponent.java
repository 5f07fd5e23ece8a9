package app.viewbill;

import Jd.e_2;

@Hd.a_2(topLevelClass = ViewBillFragment.class)
@e_2
@sd.e_2(ud.c_2.class)
public interface FragmentComponent {
    /**
     * BaseHiltFragment casts its B0() result to this type before calling inject.
     */
    void inject(ViewBillFragment fragment);
}
