package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for localization.di
@AggregatedDeps(
    components = {"dagger.hilt.components.SingletonComponent"},
    modules = {"com.elnono.tenants.tenantname.localization.di.LocalizationModule"}
)
public class LocalizationHiltModule { }
