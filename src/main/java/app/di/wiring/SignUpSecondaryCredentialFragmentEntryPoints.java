package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for SignUpSecondaryCredentialFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.auth.sign_up.sign_up_secondary_credential.SignUpSecondaryCredentialFragment_GeneratedInjector"}
)
public class SignUpSecondaryCredentialFragmentEntryPoints { }
