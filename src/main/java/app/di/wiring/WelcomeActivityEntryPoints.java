package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for WelcomeActivity
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.welcome.WelcomeActivity_GeneratedInjector"}
)
public class WelcomeActivityEntryPoints { }
