package app.injectfragment;

@qd.h_2
@sd.e_2(ud.c_2.class)
public interface ComponentFactory {
    @bh.l_2
    @qd.a_2
    @Gd.c_2
    FragmentContract.FragmentView createFragmentComponentBuilder(@bh.l_2 SignUpDOBFragment fragment);

    @bh.l_2
    @qd.a_2
    @Gd.c_2
    FragmentContract.FragmentPresenter createViewComponentBuilder(@bh.l_2 SignUpDOBPresenter presenter);
}
