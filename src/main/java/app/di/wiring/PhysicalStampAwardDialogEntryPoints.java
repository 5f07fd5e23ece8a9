package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PhysicalStampAwardDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.loyalty.physical_stamp.PhysicalStampAwardDialog_GeneratedInjector"}
)
public class PhysicalStampAwardDialogEntryPoints { }
