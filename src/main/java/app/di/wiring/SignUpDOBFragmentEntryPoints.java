package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for SignUpDOBFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.auth.sign_up.sign_up_enter_dob.SignUpDOBFragment_GeneratedInjector"}
)
public class SignUpDOBFragmentEntryPoints { }
