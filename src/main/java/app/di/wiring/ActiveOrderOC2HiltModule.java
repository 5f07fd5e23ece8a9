package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for ActiveOrderOC2Fragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.preorder_oc2.activeorder.ActiveOrderOC2Module"}
)
public class ActiveOrderOC2HiltModule { }
