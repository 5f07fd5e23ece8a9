/*
 * Fragment-level entry point whose single method fills the injected members of a
 * BillSplitByItemFragment; HiltBaseFragment casts its component to this type.
 */
package app.bill;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BillSplitByItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillFragmentComponent {
  void injectFragment(BillSplitByItemFragment billSplitByItemFragment);
}
