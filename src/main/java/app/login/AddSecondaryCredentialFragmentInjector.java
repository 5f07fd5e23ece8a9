package app.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link AddSecondaryCredentialFragment} (what Hilt would generate for it).
 */
@OriginatingElement(topLevelClass = AddSecondaryCredentialFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddSecondaryCredentialFragmentInjector {
    void inject(AddSecondaryCredentialFragment fragment);
}
