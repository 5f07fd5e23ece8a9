package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PreOrderMenuFragmentModule
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.preorder_oc2.menu.PreOrderMenuFragmentModule"}
)
public class PreOrderMenuFragmentHiltModule { }
