package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

/**
 * PaymentMethodPickerDialogBase casts its component to this type before injecting.
 */
@OriginatingElement(
        topLevelClass = PaymentMethodPickerDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface PaymentMethodPickerDialogInjector {
    void inject(PaymentMethodPickerDialog paymentMethodPickerDialog);
}
