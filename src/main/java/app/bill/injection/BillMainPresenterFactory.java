/*
 * Builds a BillPresenter for the injection graph from three providers: a use case, a progress
 * dialog helper and context resources. get() fetches a value from each provider and passes them to
 * newInstance, which calls the presenter constructor. create is a static way to build the factory
 * itself.
 */
package app.bill.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.tenants.tenantname.features.bill.main.BillPresenter;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillMainPresenterFactory implements Factory<BillPresenter> {
  public final Provider<BillUseCase> billUseCaseProvider;

  public final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  public final Provider<ContextResources> contextResourcesProvider;

  public BillMainPresenterFactory(Provider<BillUseCase> billUseCaseProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<ContextResources> contextResourcesProvider) {
    this.billUseCaseProvider = billUseCaseProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.contextResourcesProvider = contextResourcesProvider;
  }

  @Override
  public BillPresenter get() {
    // The providers are read in constructor order, and each call builds a new BillPresenter. If a
    // provider throws, no presenter is created.
    return newInstance(billUseCaseProvider.get(), progressDialogHelperProvider.get(), contextResourcesProvider.get());
  }

  public static BillMainPresenterFactory create(Provider<BillUseCase> billUseCaseProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<ContextResources> contextResourcesProvider) {
    return new BillMainPresenterFactory(billUseCaseProvider, progressDialogHelperProvider, contextResourcesProvider);
  }

  /**
   * Static path for building the presenter from values already in hand, without going through
   * providers.
   */
  public static BillPresenter newInstance(BillUseCase billUseCase,
      ProgressDialogHelper progressDialogHelper, ContextResources contextResources) {
    return new BillPresenter(billUseCase, progressDialogHelper, contextResources);
  }
}
