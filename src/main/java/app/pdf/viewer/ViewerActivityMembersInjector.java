/*
 * Fills the rxUtils and uiDecorator fields of a PDFViewerActivity. injectMembers draws one value
 * from each provider and writes it through the static setters, which assign the fields directly,
 * so those fields must be public. The constructor and create only store the providers.
 */
package app.pdf.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.rx.errors.ErrorHandler;

import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

import ui.UiDecorator;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ViewerActivityMembersInjector implements MembersInjector<PDFViewerActivity> {
  public final Provider<ErrorHandler> rxUtilsProvider;

  public final Provider<UiDecorator> uiDecoratorProvider;

  public ViewerActivityMembersInjector(Provider<ErrorHandler> rxUtilsProvider,
      Provider<UiDecorator> uiDecoratorProvider) {
    this.rxUtilsProvider = rxUtilsProvider;
    this.uiDecoratorProvider = uiDecoratorProvider;
  }

  /**
   * Fields are set in the order rxUtils, then uiDecorator. Each call asks the providers again, so
   * a provider that builds new objects gives each activity fresh ones.
   */
  @Override
  public void injectMembers(PDFViewerActivity instance) {
    injectRxUtils(instance, rxUtilsProvider.get());
    injectUiDecorator(instance, uiDecoratorProvider.get());
  }

  public static MembersInjector<PDFViewerActivity> create(
      Provider<ErrorHandler> rxUtilsProvider, Provider<UiDecorator> uiDecoratorProvider) {
    return new ViewerActivityMembersInjector(rxUtilsProvider, uiDecoratorProvider);
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity.rxUtils")
  public static void injectRxUtils(PDFViewerActivity instance, ErrorHandler rxUtils) {
    instance.rxUtils = rxUtils;
  }

  @InjectedFieldSignature("com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity.uiDecorator")
  public static void injectUiDecorator(PDFViewerActivity instance, UiDecorator uiDecorator) {
    instance.uiDecorator = uiDecorator;
  }
}
