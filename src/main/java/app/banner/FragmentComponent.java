package app.banner;

/**
 * This component inject dependencies to the {@link NativeBannerFragment}
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NativeBannerFragment.class)
public interface FragmentComponent {

    /**
     * Called only from InjectableFragment.inject, guarded by its injected flag.
     */
    void injectNativeFragment(NativeBannerFragment nativeFragment);

}
