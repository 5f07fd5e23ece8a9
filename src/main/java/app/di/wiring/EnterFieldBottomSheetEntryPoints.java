package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for EnterFieldBottomSheetDialogFragment
@AggregatedDeps(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.ui.dialogs.EnterFieldBottomSheetDialogFragment_GeneratedInjector"}
)
public class EnterFieldBottomSheetEntryPoints { }
