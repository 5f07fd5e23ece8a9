package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for ReferFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.refer.ReferFragment_GeneratedInjector"}
)
public class ReferFragmentEntryPoints { }
