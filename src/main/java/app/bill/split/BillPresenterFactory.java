/*
 * Creates a new SplitBillPresenter on every get() and caches nothing. It pulls one BillUseCase and
 * one BillContract.BillMainPresenter from their providers and passes them to the constructor in
 * that order.
 */
package app.bill.split;

import com.elnono.tenants.tenantname.features.bill.main.BillContract;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/** @noinspection all*/
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillPresenterFactory implements Factory<SplitBillPresenter> {
  public final Provider<BillUseCase> useCaseProvider;

  public final Provider<BillContract.BillMainPresenter> viewProvider;

  public BillPresenterFactory(Provider<BillUseCase> useCaseProvider,
      Provider<BillContract.BillMainPresenter> viewProvider) {
    this.useCaseProvider = useCaseProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplitBillPresenter get() {
    return newInstance(useCaseProvider.get(), viewProvider.get());
  }

  public static BillPresenterFactory create(Provider<BillUseCase> useCaseProvider,
      Provider<BillContract.BillMainPresenter> viewProvider) {
    return new BillPresenterFactory(useCaseProvider, viewProvider);
  }

  public static SplitBillPresenter newInstance(BillUseCase useCase,
      BillContract.BillMainPresenter view) {
    return new SplitBillPresenter(useCase, view);
  }
}
