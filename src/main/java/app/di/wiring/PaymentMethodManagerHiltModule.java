package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for payments.base.payment_method_manager.di
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    modules = {"com.elnono.payments.base.payment_method_manager.di.PaymentMethodManagerModule"}
)
public class PaymentMethodManagerHiltModule { }
