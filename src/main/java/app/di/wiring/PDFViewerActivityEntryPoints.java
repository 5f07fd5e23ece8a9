package app.di.wiring;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

// Wiring for PDFViewerActivity
@AggregatedDeps(
    components = {"dagger.hilt.android.components.ActivityComponent"},
    entryPoints = {"com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity_GeneratedInjector"}
)
public class PDFViewerActivityEntryPoints { }
