package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for UserBarcodeDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.ui.dialogs.UserBarcodeDialog_GeneratedInjector"}
)
public class UserBarcodeDialogEntryPoints { }
