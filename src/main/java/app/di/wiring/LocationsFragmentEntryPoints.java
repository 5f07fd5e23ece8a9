package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for LocationsFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.locations.locationslist.LocationsFragment_GeneratedInjector"}
)
public class LocationsFragmentEntryPoints { }
