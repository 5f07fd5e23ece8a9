package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for ViewBillFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.bill.view_bill.ViewBillFragment_GeneratedInjector"}
)
public class ViewBillFragmentEntryPoints { }
