package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for SignUpFormFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    modules = {"com.elnono.tenants.tenantname.features.auth.sign_up.signup_form.SignUpFormModule"}
)
public class SignUpFormHiltModule { }
