/*
 * Hilt entry point on the fragment component whose inject method fills the injected members of a
 * BillCheckoutFragment.
 */
package bill.checkout;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillCheckoutFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckoutFragmentInjector {
  void inject(BillCheckoutFragment billCheckoutFragment);
}
