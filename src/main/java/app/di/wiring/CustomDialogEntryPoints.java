package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for CustomDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.ui.dialogs.customdialog.CustomDialog_GeneratedInjector"}
)
public class CustomDialogEntryPoints { }
