package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for payments.base.gpay.di
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    modules = {"com.elnono.payments.base.gpay.di.GooglePayModule"}
)
public class GooglePayHiltModule { }
