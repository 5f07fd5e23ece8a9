package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for the FCM service
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ServiceComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.services.fcm.PepperFcmService_GeneratedInjector"}
)
public class PepperFcmServiceEntryPoints { }
