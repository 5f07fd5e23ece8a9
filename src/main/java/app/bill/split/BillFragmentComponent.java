/*
 * Declares the entry point in the fragment component through which a BillSplitByPercentFragment
 * receives its injected members. ComponentFragment.inject casts the component to this interface.
 */
package app.bill.split;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** @noinspection all*/
@OriginatingElement(
  topLevelClass = BillSplitByPercentFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface BillFragmentComponent {
  void inject(BillSplitByPercentFragment fragment);
}
