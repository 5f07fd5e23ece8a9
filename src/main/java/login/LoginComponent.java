/*
 * Hilt entry point in the fragment component; LoginHiltFragment casts its component to this
 * interface and calls inject the first time it attaches.
 */
package login;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point that injects {@link LoginFragment}.
 */
@OriginatingElement(topLevelClass = LoginFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginComponent {
    void inject(LoginFragment loginFragment);
}
