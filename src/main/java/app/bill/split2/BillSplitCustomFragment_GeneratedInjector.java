package app.bill.split2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The fragment component's entry point that injects {@link BillSplitCustomFragment}; BaseBindingFragment calls it. */
@OriginatingElement(topLevelClass = BillSplitCustomFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillSplitCustomFragment_GeneratedInjector {
  void injectBillSplitCustomFragment(BillSplitCustomFragment billSplitCustomFragment);
}
