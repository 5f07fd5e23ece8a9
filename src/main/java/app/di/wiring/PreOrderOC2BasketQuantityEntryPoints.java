package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PreorderOC2BasketQuantityDialog
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.ui.dialogs.PreorderOC2BasketQuantityDialog_GeneratedInjector"}
)
public class PreOrderOC2BasketQuantityEntryPoints { }
