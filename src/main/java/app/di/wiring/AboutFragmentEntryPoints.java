package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for AboutFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.about.AboutFragment_GeneratedInjector"}
)
public class AboutFragmentEntryPoints { }
