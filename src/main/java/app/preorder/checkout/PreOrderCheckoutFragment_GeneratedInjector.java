package app.preorder.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Injects the order checkout (the injector app/di/wiring names for the fragment component). */
@OriginatingElement(
    topLevelClass = PreOrderCheckoutFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PreOrderCheckoutFragment_GeneratedInjector {
  void injectPreOrderCheckoutFragment(PreOrderCheckoutFragment preOrderCheckoutFragment);
}
