package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for MainActivity
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    modules = {"com.elnono.tenants.tenantname.features.main.MainActivityModule"}
)
public class MainActivityHiltModule { }
