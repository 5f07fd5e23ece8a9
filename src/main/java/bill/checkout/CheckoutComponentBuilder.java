package bill.checkout;

import org.jetbrains.annotations.NotNull;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.android.scopes.FragmentScoped;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@Module
@InstallIn({
        FragmentComponent.class
})
public interface CheckoutComponentBuilder {
    @NotNull
    @Binds
    @FragmentScoped
    CheckoutContract.CheckoutPresenter checkoutComponent(@NotNull CheckoutPresenter presenter);

    @NotNull
    @FragmentScoped
    @Binds
    CheckoutContract.CheckoutView paymentComponent(@NotNull BillCheckoutFragment baseCheckoutView);
}
