package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for SignUpFormFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.auth.sign_up.signup_form.SignUpFormFragment_GeneratedInjector"}
)
public class SignUpFormFragmentEntryPoints { }
