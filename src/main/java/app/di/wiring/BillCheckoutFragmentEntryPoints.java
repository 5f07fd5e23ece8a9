package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for BillCheckoutFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.bill.checkout.BillCheckoutFragment_GeneratedInjector"}
)
public class BillCheckoutFragmentEntryPoints { }
