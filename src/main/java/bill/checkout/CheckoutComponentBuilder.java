/*
 * Hilt module for the fragment component that binds the checkout presenter and view contracts to
 * their concrete bill-checkout classes.
 */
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
    // Fragment scope means one shared instance per fragment component for each binding.
    @NotNull
    @Binds
    @FragmentScoped
    BillCheckoutContract.BillCheckoutPresenter checkoutComponent(@NotNull BillCheckoutPresenter presenter);

    @NotNull
    @FragmentScoped
    @Binds
    BillCheckoutContract.BillCheckoutView paymentComponent(@NotNull BillCheckoutFragment baseCheckoutView);
}
