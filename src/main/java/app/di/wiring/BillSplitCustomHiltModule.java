package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for BillSplitCustomFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.bill.split_custom.BillSplitCustomModule"}
)
public class BillSplitCustomHiltModule { }
