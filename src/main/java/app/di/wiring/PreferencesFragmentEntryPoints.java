package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PreferencesFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.preferences.PreferencesFragment_GeneratedInjector"}
)
public class PreferencesFragmentEntryPoints { }
