package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PaymentMethodDetailsFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.payments.methoddetails.PaymentMethodDetailsFragment_GeneratedInjector"}
)
public class PaymentMethodDetailsEntryPoints { }
