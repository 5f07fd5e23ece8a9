package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for BillMainActivity
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.bill.main.BillMainActivity_GeneratedInjector"}
)
public class BillMainActivityEntryPoints { }
