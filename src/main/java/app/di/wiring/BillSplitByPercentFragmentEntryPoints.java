package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for BillSplitByPercentFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.bill.split_by_percent.BillSplitByPercentFragment_GeneratedInjector"}
)
public class BillSplitByPercentFragmentEntryPoints { }
