package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for OnboardingFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.welcome.onboarding.OnboardingFragment_GeneratedInjector"}
)
public class OnboardingFragmentEntryPoints { }
