package auth.signup.activation;

import injection.components.FragmentLevelComponent;
import injection.install.InstallInto;
import injection.internal.GeneratedEntryPointMarker;
import injection.origin.OriginClass;

@GeneratedEntryPointMarker
@OriginClass(topLevelClass = ActivationFragment.class)
@InstallInto(FragmentLevelComponent.class)
public interface SignUpInjector {



    /**
     * HiltBaseFragment casts its component to this type and calls this once per fragment.
     */
    void inject(final ActivationFragment activationFragment);



}
