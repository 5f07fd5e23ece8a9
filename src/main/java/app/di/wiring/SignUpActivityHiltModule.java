package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for SignUpActivity
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    modules = {"com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivityModule"}
)
public class SignUpActivityHiltModule { }
