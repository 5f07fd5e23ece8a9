/*
 * Builds BillSplitByItemPresenter instances from four providers: a BillUseCase, a
 * PepperStorageHelper, a BillContract.BillMainPresenter and an OrderUtils. A caller obtains the
 * factory through create and calls get for each presenter it needs, while newInstance lets code
 * with ready values skip the providers. The factory holds no cache, so any scoping to one
 * presenter per fragment comes from the component that uses it.
 */
package app.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.bill.main.BillContract;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import app.util2.OrderUtils;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillPresenterFactory implements Factory<BillSplitByItemPresenter> {
  /**
   * Each provider is read anew on every get, so whether values are shared depends on how its
   * binding is scoped.
   */
  public final Provider<BillUseCase> useCaseProvider;

  public final Provider<PepperStorageHelper> storageHelperProvider;

  public final Provider<BillContract.BillMainPresenter> viewProvider;

  public final Provider<OrderUtils> networkProvider;

  public BillPresenterFactory(Provider<BillUseCase> useCaseProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<BillContract.BillMainPresenter> viewProvider,
      Provider<OrderUtils> networkProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.viewProvider = viewProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public BillSplitByItemPresenter get() {
    // Pulls one value from each provider and passes them in constructor order: use case, storage
    // helper, the BillMainPresenter, then OrderUtils.
    return newInstance(useCaseProvider.get(), storageHelperProvider.get(), viewProvider.get(), networkProvider.get());
  }

  public static BillPresenterFactory create(Provider<BillUseCase> useCaseProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<BillContract.BillMainPresenter> viewProvider,
      Provider<OrderUtils> networkProvider) {
    return new BillPresenterFactory(useCaseProvider, storageHelperProvider, viewProvider, networkProvider);
  }

  /**
   * Argument order must match the BillSplitByItemPresenter constructor, since the two middle
   * parameters and the last one are distinct types only by declaration.
   */
  public static BillSplitByItemPresenter newInstance(BillUseCase useCase,
      PepperStorageHelper preferences, BillContract.BillMainPresenter view, OrderUtils network) {
    return new BillSplitByItemPresenter(useCase, preferences, view, network);
  }
}
