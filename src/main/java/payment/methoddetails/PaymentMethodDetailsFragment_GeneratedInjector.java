package payment.methoddetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The fragment component's entry point that injects {@link PaymentMethodDetailsFragment}; BaseMvpFragment calls it. */
@OriginatingElement(topLevelClass = PaymentMethodDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentMethodDetailsFragment_GeneratedInjector {
  void injectPaymentMethodDetailsFragment(PaymentMethodDetailsFragment paymentMethodDetailsFragment);
}
