/*
 * Fills a PaymentMethodPickerDialog from five providers. injectMembers hands the first four values
 * (the UiDecorator, EventBus, storage helper and ContextResources) to
 * BaseBottomSheetDialogMembersInjector for the inherited fields. It then sets checkoutHelper with
 * this class's own static method. create() and the constructor only store the providers, so
 * nothing is fetched until injectMembers runs.
 */
package app.dialog.injection;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseBottomSheetDialogMembersInjector;

import app.checkout2.CheckoutTipManager;

import app.inject.factory.ContextResources;

import ui.UiDecorator;

import com.elnono.base.data.source.PepperStorageHelper;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class PaymentMethodPickerDialog_MembersInjector implements MembersInjector<PaymentMethodPickerDialog> {
    public final Provider<UiDecorator> baseProvider;

    /**
     * Supplies the EventBus passed to injectEventBus.
     */
    public final Provider<EventBus> managerProvider;

    public final Provider<PepperStorageHelper> storageHelperProvider;

    /**
     * Supplies the ContextResources passed to the inherited injectResourceManager.
     */
    public final Provider<ContextResources> resourceProvider;

    /**
     * Supplies the CheckoutTipManager stored in checkoutHelper.
     */
    public final Provider<CheckoutTipManager> checkoutHelperProvider;

    public PaymentMethodPickerDialog_MembersInjector(Provider<UiDecorator> baseProvider,
            Provider<EventBus> managerProvider, Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> resourceProvider,
            Provider<CheckoutTipManager> checkoutHelperProvider) {
        this.baseProvider = baseProvider;
        this.managerProvider = managerProvider;
        this.storageHelperProvider = storageHelperProvider;
        this.resourceProvider = resourceProvider;
        this.checkoutHelperProvider = checkoutHelperProvider;
    }

    public static MembersInjector<PaymentMethodPickerDialog> create(
            Provider<UiDecorator> baseProvider, Provider<EventBus> managerProvider,
            Provider<PepperStorageHelper> storageHelperProvider,
            Provider<ContextResources> resourceProvider,
            Provider<CheckoutTipManager> checkoutHelperProvider) {
        return new PaymentMethodPickerDialog_MembersInjector(baseProvider, managerProvider, storageHelperProvider, resourceProvider, checkoutHelperProvider);
    }

    @Override
    public void injectMembers(PaymentMethodPickerDialog instance) {
        // Inherited fields go first in this fixed order, each from its own get() call; the
        // dialog's own field is set last. If a get() throws, the fields after it stay unset.
        BaseBottomSheetDialogMembersInjector.injectUiDecorator(instance, baseProvider.get());
        BaseBottomSheetDialogMembersInjector.injectEventBus(instance, managerProvider.get());
        BaseBottomSheetDialogMembersInjector.injectStorageHelper(instance, storageHelperProvider.get());
        BaseBottomSheetDialogMembersInjector.injectResourceManager(instance, resourceProvider.get());
        injectCheckoutHelper(instance, checkoutHelperProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.PaymentMethodPickerDialog.checkoutHelper")
    public static void injectCheckoutHelper(PaymentMethodPickerDialog instance,
            CheckoutTipManager checkoutHelper) {
        // Plain assignment, so checkoutHelper must be reachable from this package, and any earlier
        // value is overwritten.
        instance.checkoutHelper = checkoutHelper;
    }
}
