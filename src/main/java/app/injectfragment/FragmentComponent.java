/*
 * Entry point through which InjectableFragment injects a SignUpDOBFragment's fields from Hilt's
 * fragment component.
 */
package app.injectfragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SignUpDOBFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FragmentComponent {
    void inject(SignUpDOBFragment fragment);
}
