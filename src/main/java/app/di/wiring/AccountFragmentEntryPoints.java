package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for AccountFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.account.AccountFragment_GeneratedInjector"}
)
public class AccountFragmentEntryPoints { }
