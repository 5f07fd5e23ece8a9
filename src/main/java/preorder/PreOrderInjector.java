package preorder;

import injection.components.FragmentLevelComponent;
import injection.install.InstallInto;
import injection.internal.GeneratedEntryPointMarker;
import injection.origin.OriginClass;

/**
 * PreOrderBaseFragment casts its component to this type and calls inject once per fragment.
 */
@GeneratedEntryPointMarker
@OriginClass(topLevelClass = PreOrderScreen.class)
@InstallInto(FragmentLevelComponent.class)
public interface PreOrderInjector {

    /**
     * Injects the given instance with the required dependencies as constructed by this components
     * object graph
     */
    void inject(final PreOrderScreen preOrderScreen);
}
