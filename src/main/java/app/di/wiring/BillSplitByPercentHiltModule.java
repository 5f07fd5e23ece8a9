package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for BillSplitByPercentFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.bill.split_by_percent.BillSplitByPercentModule"}
)
public class BillSplitByPercentHiltModule { }
