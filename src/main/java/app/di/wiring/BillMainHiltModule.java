package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for BillMainActivity
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    modules = {"com.elnono.tenants.tenantname.features.bill.main.BillMainModule"}
)
public class BillMainHiltModule { }
