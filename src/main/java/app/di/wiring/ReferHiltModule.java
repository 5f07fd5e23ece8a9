package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for ReferFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.main.refer.ReferModule"}
)
public class ReferHiltModule { }
