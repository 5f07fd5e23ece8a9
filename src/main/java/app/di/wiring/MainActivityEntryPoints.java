package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for MainActivity
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.MainActivity_GeneratedInjector"}
)
public class MainActivityEntryPoints { }
