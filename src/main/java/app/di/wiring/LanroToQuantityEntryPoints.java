package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for LanroToQuantityDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.ui.dialogs.LanroToQuantityDialog_GeneratedInjector"}
)
public class LanroToQuantityEntryPoints { }
