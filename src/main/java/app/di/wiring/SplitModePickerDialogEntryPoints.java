package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for SplitModePickerDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.bill.split_mode_picker.SplitModePickerDialog_GeneratedInjector"}
)
public class SplitModePickerDialogEntryPoints { }
