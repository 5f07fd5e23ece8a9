/*
 * Entry point in the fragment component through which HiltFragmentBase.inject() injects an
 * OrderDetailOc2Fragment.
 */
package orderdetail;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = OrderDetailOc2Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailComponent {
  /**
   * Called at most once per fragment instance, guarded by the injected flag.
   */
  void injectFragment(OrderDetailOc2Fragment fragment);
}
