package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PreOrderCheckoutFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.preorder_oc2.checkout.PreOrderCheckoutModule"}
)
public class PreOrderCheckoutHiltModule { }
