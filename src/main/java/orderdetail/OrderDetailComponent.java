package orderdetail;

import Hd.OriginatingElement;

import Jd.GeneratedEntryPoint;

import sd.InstallIn;

import ud.FragmentComponent;

@OriginatingElement(topLevelClass = OrderDetailOc2Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailComponent {
  /**
   * HiltFragmentBase.inject() casts the generated component to this type and calls this method.
   */
  void injectFragment(OrderDetailOc2Fragment fragment);
}
