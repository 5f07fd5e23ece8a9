/*
 * Hilt entry point installed in the fragment component; HiltBaseFragment casts its generated
 * component to this interface and calls inject with itself.
 */
package auth.signup.activation;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ActivationFragment.class)
@InstallIn(FragmentComponent.class)
public interface SignUpInjector {



    void inject(final ActivationFragment activationFragment);



}
