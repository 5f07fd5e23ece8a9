package app.dialog.injection;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseBottomSheetDialogMembersInjector;

import app.checkout2.CheckoutTipManager;

import app.inject.factory.ContextResources;

import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import pe.c_2;

@Wd.e_2
@Wd.w_2
public final class PaymentMethodPickerDialog_MembersInjector implements MembersInjector<PaymentMethodPickerDialog> {
    public final c_2<UiDecorator> baseProvider;

    public final c_2<EventBus> managerProvider;

    public final c_2<PepperStorageHelper> storageHelperProvider;

    public final c_2<ContextResources> resourceProvider;

    public final c_2<CheckoutTipManager> checkoutHelperProvider;

    public PaymentMethodPickerDialog_MembersInjector(c_2<UiDecorator> baseProvider,
            c_2<EventBus> managerProvider, c_2<PepperStorageHelper> storageHelperProvider,
            c_2<ContextResources> resourceProvider,
            c_2<CheckoutTipManager> checkoutHelperProvider) {
        this.baseProvider = baseProvider;
        this.managerProvider = managerProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.resourceProvider = resourceProvider;
        this.checkoutHelperProvider = checkoutHelperProvider;
    }

    /**
     * Providers are stored here, not called. Nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<PaymentMethodPickerDialog> create(
            c_2<UiDecorator> baseProvider, c_2<EventBus> managerProvider,
            c_2<PepperStorageHelper> storageHelperProvider,
            c_2<ContextResources> resourceProvider,
            c_2<CheckoutTipManager> checkoutHelperProvider) {
        return new PaymentMethodPickerDialog_MembersInjector(baseProvider, managerProvider, storageHelperProvider, resourceProvider, checkoutHelperProvider);
    }

    @Override
    public void injectMembers(PaymentMethodPickerDialog instance) {
        // Base bottom-sheet fields are written before the dialog's own checkoutHelper. If a
        // provider's get() throws, the fields after it stay unset.
        BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, baseProvider.get());
        // managerProvider's value is what the base class receives as its event bus.
        BaseBottomSheetDialogMembersInjector.injectEventBus(instance, managerProvider.get());
        BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
        BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, resourceProvider.get());
        injectCheckoutHelper(instance, checkoutHelperProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.PaymentMethodPickerDialog.checkoutHelper")
    public static void injectCheckoutHelper(PaymentMethodPickerDialog instance,
            CheckoutTipManager checkoutHelper) {
        // Direct write with no null check, so a null from the provider is stored.
        instance.checkoutHelper = checkoutHelper;
    }
}
