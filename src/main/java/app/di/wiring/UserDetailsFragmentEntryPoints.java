package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for UserDetailsFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.userdetails.UserDetailsFragment_GeneratedInjector"}
)
public class UserDetailsFragmentEntryPoints { }
