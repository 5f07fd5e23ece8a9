package payment.methoddetails;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;

/** The saved payment method screen's presenter, one for each screen. */
@Module
@InstallIn(FragmentComponent.class)
public interface PaymentMethodDetailsModule {
  @Binds
  @FragmentScoped
  BasePresenter providePresenter(PaymentMethodPresenter presenter);
}
