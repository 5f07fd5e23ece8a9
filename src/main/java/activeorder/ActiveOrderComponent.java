/*
 * Hilt entry point installed in the fragment component; ActiveOrderHiltFragment casts its
 * component to this type and calls inject once per instance.
 */
package activeorder;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ActiveOrderOC2Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveOrderComponent {
    void inject(ActiveOrderOC2Fragment aActiveOrderFragment);
}
