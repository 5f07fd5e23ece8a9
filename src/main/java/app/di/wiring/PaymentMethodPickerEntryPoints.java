package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PaymentMethodPickerDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.ui.dialogs.PaymentMethodPickerDialog_GeneratedInjector"}
)
public class PaymentMethodPickerEntryPoints { }
