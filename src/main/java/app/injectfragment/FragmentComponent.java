package app.injectfragment;

@Hd.a_2(topLevelClass = SignUpDOBFragment.class)
@sd.e_2(ud.c_2.class)
@Jd.e_2
public interface FragmentComponent {
    /**
     * Called once per fragment from InjectableFragment.inject(), guarded by its injected flag.
     */
    void inject(SignUpDOBFragment fragment);
}
