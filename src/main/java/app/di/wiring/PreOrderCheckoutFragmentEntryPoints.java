package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PreOrderCheckoutFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.preorder_oc2.checkout.PreOrderCheckoutFragment_GeneratedInjector"}
)
public class PreOrderCheckoutFragmentEntryPoints { }
