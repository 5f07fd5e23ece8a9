package app.pdf.viewer;

import codegen.OriginatingElement;

import components.GeneratedComponent;

import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

import modules.Modules;

import scopes.ActivityModule;

@OriginatingElement(
    topLevelClass = PDFViewerActivity.class
)
@GeneratedComponent
@Modules(value=ActivityModule.class)
public interface ViewerActivityComponent {
  /**
   * InjectableActivity calls this at most once per activity, from injectOnce.
   */
  void inject(PDFViewerActivity activity);
}
