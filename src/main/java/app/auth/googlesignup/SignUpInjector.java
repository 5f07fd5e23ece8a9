/*
 * Hilt entry point on the fragment component that injects the fields of
 * GoogleSignUpConfirmationFragment.
 */
package app.auth.googlesignup;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = GoogleSignUpConfirmationFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SignUpInjector {
    // HiltSignUpFragment.injectIfNeeded calls this after casting the generated component to this
    // interface.
    void injectFragment(GoogleSignUpConfirmationFragment fragment);
}
