package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for OrderingJourneyPickerDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.ui.dialogs.OrderingJourneyPickerDialog_GeneratedInjector"}
)
public class OrderingJourneyPickerEntryPoints { }
