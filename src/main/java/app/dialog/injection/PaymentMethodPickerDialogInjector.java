/*
 * Hilt entry point in FragmentComponent. PaymentMethodPickerDialogBase casts its component to it
 * and calls inject with itself as a PaymentMethodPickerDialog.
 */
package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = PaymentMethodPickerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentMethodPickerDialogInjector {
    void inject(PaymentMethodPickerDialog paymentMethodPickerDialog);
}
