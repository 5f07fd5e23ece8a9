/*
 * Builds a CheckoutPresenter for dependency injection from thirteen providers. get() resolves
 * every provider at once, with no lazy handles, and passes the values in fixed order to the static
 * provideCheckoutPresenter, which calls the presenter constructor. The factory stores nothing but
 * its providers, so each get() builds a fresh presenter and asks every provider again.
 */
package bill.checkout;

import analytics.AppReviewManager;
import analytics.GiftCardSuggestionsManager;
import analytics.TipManager;

import app.checkout2.CheckoutTipManager;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.payments.base.gpay.GooglePayManager;
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager;
import com.elnono.tenants.tenantname.features.bill.main.BillContract;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import app.util2.CredentialUtils;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata and QualifierMetadata record that the binding has neither a scope nor a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutPresenterFactory implements Factory<CheckoutPresenter> {
    /**
     * Field names do not match their types: checkoutProvider supplies ConfigDataManager,
     * basketProvider TipManager, featureProvider ContextResources, cartProvider CredentialUtils,
     * tenantProvider CheckoutTipManager, viewModelProvider the bill main presenter, configProvider
     * ProgressDialogHelper, analyticsProvider AppReviewManager and logProvider
     * GiftCardSuggestionsManager, so the wiring depends on position alone.
     */
    public final Provider<ConfigDataManager> checkoutProvider;

    public final Provider<TipManager> basketProvider;

    public final Provider<GooglePayManager> googlePayProvider;

    public final Provider<PepperStorageHelper> storageProvider;

    public final Provider<PaymentMethodManager> paymentMethodProvider;

    public final Provider<ContextResources> featureProvider;

    public final Provider<CredentialUtils> cartProvider;

    public final Provider<CheckoutTipManager> tenantProvider;

    public final Provider<BillUseCase> billProvider;

    /**
     * Each checkout presenter receives whatever BillMainPresenter this provider yields at the
     * moment get() runs.
     */
    public final Provider<BillContract.BillMainPresenter> viewModelProvider;

    public final Provider<ProgressDialogHelper> configProvider;

    public final Provider<AppReviewManager> analyticsProvider;

    public final Provider<GiftCardSuggestionsManager> logProvider;

    /**
     * Stores references only; parameter positions must line up with the fields they are assigned
     * to.
     */
    public CheckoutPresenterFactory(Provider<ConfigDataManager> checkoutProvider,
                                    Provider<TipManager> basketProvider, Provider<GooglePayManager> googlePayProvider,
                                    Provider<PepperStorageHelper> storageProvider,
                                    Provider<PaymentMethodManager> paymentMethodProvider,
                                    Provider<ContextResources> featureProvider, Provider<CredentialUtils> cartProvider,
                                    Provider<CheckoutTipManager> tenantProvider, Provider<BillUseCase> billProvider,
                                    Provider<BillContract.BillMainPresenter> viewModelProvider,
                                    Provider<ProgressDialogHelper> configProvider,
                                    Provider<AppReviewManager> analyticsProvider,
                                    Provider<GiftCardSuggestionsManager> logProvider) {
        this.checkoutProvider = checkoutProvider;
        this.basketProvider = basketProvider;
        this.googlePayProvider = googlePayProvider;
        this.storageProvider = storageProvider;
        this.paymentMethodProvider = paymentMethodProvider;
        this.featureProvider = featureProvider;
        this.cartProvider = cartProvider;
        this.tenantProvider = tenantProvider;
        this.billProvider = billProvider;
        this.viewModelProvider = viewModelProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.logProvider = logProvider;
    }

    @Override
    public CheckoutPresenter get() {
        // All thirteen get() calls run in argument order before construction, so an exception from
        // any provider stops the build; the order must follow the parameter list of
        // provideCheckoutPresenter.
        return provideCheckoutPresenter(checkoutProvider.get(), basketProvider.get(),
                googlePayProvider.get(), storageProvider.get(), paymentMethodProvider.get(),
                featureProvider.get(), cartProvider.get(), tenantProvider.get(), billProvider.get(),
                viewModelProvider.get(), configProvider.get(), analyticsProvider.get(),
                logProvider.get());
    }

    /**
     * Static entry point for generated component code; it only stores the providers and resolves
     * none of them.
     */
    public static CheckoutPresenterFactory create(
            Provider<ConfigDataManager> checkoutProvider,
            Provider<TipManager> basketProvider, Provider<GooglePayManager> googlePayProvider,
            Provider<PepperStorageHelper> storageProvider,
            Provider<PaymentMethodManager> paymentMethodProvider,
            Provider<ContextResources> featureProvider, Provider<CredentialUtils> cartProvider,
            Provider<CheckoutTipManager> tenantProvider, Provider<BillUseCase> billProvider,
            Provider<BillContract.BillMainPresenter> viewModelProvider,
            Provider<ProgressDialogHelper> configProvider,
            Provider<AppReviewManager> analyticsProvider,
            Provider<GiftCardSuggestionsManager> logProvider
    ) {
        return new CheckoutPresenterFactory(checkoutProvider, basketProvider, googlePayProvider,
                storageProvider, paymentMethodProvider, featureProvider, cartProvider,
                tenantProvider, billProvider, viewModelProvider, configProvider, analyticsProvider,
                logProvider);
    }

    /**
     * Pass-through from resolved values to the CheckoutPresenter constructor in the same order,
     * usable without a factory instance.
     */
    public static CheckoutPresenter provideCheckoutPresenter(
            ConfigDataManager configDataManager, TipManager tipManager, GooglePayManager googlePayManager,
            PepperStorageHelper storageHelper, PaymentMethodManager paymentMethodManager,
            ContextResources contextResources,
            CredentialUtils credentialUtils, CheckoutTipManager checkoutTipManager,
            BillUseCase billUseCase, BillContract.BillMainPresenter billMainPresenter,
            ProgressDialogHelper progressDialogHelper, AppReviewManager appReviewManager,
            GiftCardSuggestionsManager giftCardSuggestionsManager) {
        return new CheckoutPresenter(configDataManager, tipManager, googlePayManager, storageHelper,
                paymentMethodManager, contextResources, credentialUtils, checkoutTipManager, billUseCase,
                billMainPresenter, progressDialogHelper, appReviewManager, giftCardSuggestionsManager);
    }
}
