package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for BillSplitCustomFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.bill.split_custom.BillSplitCustomFragment_GeneratedInjector"}
)
public class BillSplitCustomFragmentEntryPoints { }
