package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for EnterFieldDialogFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.ui.dialogs.EnterFieldDialogFragment_GeneratedInjector"}
)
public class EnterFieldDialogEntryPoints { }
