package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PhysicalStampAwardDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.main.loyalty.physical_stamp.PhysicalStampAwardModule"}
)
public class PhysicalStampAwardHiltModule { }
