package app.bill;

import Wd.e_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.bill.main.BillContract;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import app.util2.OrderUtils;

import pe.c_2;

@x_2
@w_2
@e_2
public final class BillPresenterFactory implements h_2<BillSplitByItemPresenter> {
  public final c_2<BillUseCase> useCaseProvider;

  public final c_2<PepperStorageHelper> storageHelperProvider;

  public final c_2<BillContract.BillMainPresenter> viewProvider;

  public final c_2<OrderUtils> networkProvider;

  public BillPresenterFactory(c_2<BillUseCase> useCaseProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<BillContract.BillMainPresenter> viewProvider,
      c_2<OrderUtils> networkProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.viewProvider = viewProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public BillSplitByItemPresenter get() {
    return newInstance(useCaseProvider.get(), storageHelperProvider.get(), viewProvider.get(), networkProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static BillPresenterFactory create(c_2<BillUseCase> useCaseProvider,
      c_2<PepperStorageHelper> storageHelperProvider,
      c_2<BillContract.BillMainPresenter> viewProvider,
      c_2<OrderUtils> networkProvider) {
    return new BillPresenterFactory(useCaseProvider, storageHelperProvider, viewProvider, networkProvider);
  }

  /**
   * Static, so callers that already hold the four instances can build a presenter without
   * providers.
   */
  public static BillSplitByItemPresenter newInstance(BillUseCase useCase,
      PepperStorageHelper preferences, BillContract.BillMainPresenter view, OrderUtils network) {
    return new BillSplitByItemPresenter(useCase, preferences, view, network);
  }
}
