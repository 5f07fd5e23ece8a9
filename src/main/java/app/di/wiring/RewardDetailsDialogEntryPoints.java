package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for RewardDetailsDialogFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.loyalty.reward_details.RewardDetailsDialogFragment_GeneratedInjector"}
)
public class RewardDetailsDialogEntryPoints { }
