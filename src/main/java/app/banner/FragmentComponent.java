package app.banner;

/**
 * This component inject dependencies to the {@link NativeBannerFragment}
 */
@Jd.e_2
@sd.e_2(ud.c_2.class)
@Hd.a_2(topLevelClass = NativeBannerFragment.class)
public interface FragmentComponent {

    /**
     * Called only from InjectableFragment.inject, guarded by its injected flag.
     */
    void injectNativeFragment(NativeBannerFragment nativeFragment);

}
