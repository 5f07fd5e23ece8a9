/*
 * Hilt entry point in the fragment component. On first attach, the lanroto BaseFragment casts its
 * generated component to this type and passes itself in as a SimpleBasketFragment.
 */
package lanroto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Injects the shared-table basket. */
@OriginatingElement(
    topLevelClass = SimpleBasketFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SimpleBasketFragment_GeneratedInjector {
  void injectSimpleBasketFragment(SimpleBasketFragment simpleBasketFragment);
}
