package preorder;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;

/**
 * PreOrderBaseFragment casts its component to this type and calls inject once per fragment.
 */
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PreOrderScreen.class)
@InstallIn(FragmentComponent.class)
public interface PreOrderInjector {

    /**
     * Injects the given instance with the required dependencies as constructed by this components
     * object graph
     */
    void inject(final PreOrderScreen preOrderScreen);
}
