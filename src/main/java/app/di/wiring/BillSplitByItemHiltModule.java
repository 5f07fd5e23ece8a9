package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for BillSplitByItemFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.bill.split_by_item.BillSplitByItemModule"}
)
public class BillSplitByItemHiltModule { }
