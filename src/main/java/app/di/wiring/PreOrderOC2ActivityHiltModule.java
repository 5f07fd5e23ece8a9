package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PreOrderOC2Activity
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    modules = {"com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2ActivityModule"}
)
public class PreOrderOC2ActivityHiltModule { }
