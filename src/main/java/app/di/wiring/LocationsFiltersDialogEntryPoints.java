package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for LocationsFiltersDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.locations.locationslist.model.filters.LocationsFiltersDialog_GeneratedInjector"}
)
public class LocationsFiltersDialogEntryPoints { }
