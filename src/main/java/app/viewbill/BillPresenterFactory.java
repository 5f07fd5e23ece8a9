package app.viewbill;

import Wd.e_2;
import Wd.h_2;
import Wd.w_2;
import Wd.x_2;

import app.inject.factory.ContextResources;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.bill.main.BillContract;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import pe.c_2;

@e_2
@w_2
@x_2
public final class BillPresenterFactory implements h_2<ViewBillPresenter> {
    public final c_2<BillUseCase> billUseCase;

    public final c_2<PepperStorageHelper> storageHelper;

    public final c_2<ContextResources> repository;

    /**
     * Despite its name, this holds a provider of BillContract.BillMainPresenter. Its resolved value
     * becomes the presenter's fourth constructor argument.
     */
    public final c_2<BillContract.BillMainPresenter> presenterProvider;

    public BillPresenterFactory(c_2<BillUseCase> billUseCase,
                                c_2<PepperStorageHelper> storageHelper,
                                c_2<ContextResources> repository,
                                c_2<BillContract.BillMainPresenter> presenterProvider) {
        this.billUseCase = billUseCase;
        this.storageHelper = storageHelper;
        this.repository = repository;
        this.presenterProvider = presenterProvider;
    }

    public static BillPresenterFactory create(c_2<BillUseCase> billUseCase,
                                              c_2<PepperStorageHelper> storageHelper,
                                              c_2<ContextResources> repository,
                                              c_2<BillContract.BillMainPresenter> presenterProvider) {
        return new BillPresenterFactory(billUseCase, storageHelper, repository, presenterProvider);
    }

    /**
     * Arguments go straight to the ViewBillPresenter constructor, so their order must match it.
     */
    public static ViewBillPresenter newInstance(BillUseCase billUseCase, PepperStorageHelper storageHelper,
                                                ContextResources repository, BillContract.BillMainPresenter presenterProvider) {
        return new ViewBillPresenter(billUseCase,storageHelper,repository,presenterProvider);
    }

    @Override
    public ViewBillPresenter get() {
        return newInstance(billUseCase.get(), storageHelper.get(), repository.get(), presenterProvider.get());
    }
}
