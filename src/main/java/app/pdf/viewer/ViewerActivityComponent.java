/*
 * Declares the injection entry point installed in the activity component. InjectableActivity casts
 * its component to this type and calls inject on itself.
 */
package app.pdf.viewer;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PDFViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(value=ActivityComponent.class)
public interface ViewerActivityComponent {
  void inject(PDFViewerActivity activity);
}
