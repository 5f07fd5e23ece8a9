package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for LocationsDialogFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.locations.locationdialog.LocationsDialogFragment_GeneratedInjector"}
)
public class LocationsDialogEntryPoints { }
