/*
 * Builds ViewBillPresenter instances for Dagger: the constructor stores four providers, and each
 * get() resolves them afresh and passes the values in order to the presenter constructor. create()
 * wraps the providers in a factory, while newInstance() takes values that are already resolved.
 */
package app.viewbill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.inject.factory.ContextResources;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.bill.main.BillContract;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillPresenterFactory implements Factory<ViewBillPresenter> {
    public final Provider<BillUseCase> billUseCase;

    public final Provider<PepperStorageHelper> storageHelper;

    /**
     * Despite its name, this supplies the ContextResources passed as the third constructor
     * argument.
     */
    public final Provider<ContextResources> repository;

    /**
     * Despite its name, this holds a provider of BillContract.BillMainPresenter. Its resolved value
     * becomes the presenter's fourth constructor argument.
     */
    public final Provider<BillContract.BillMainPresenter> presenterProvider;

    public BillPresenterFactory(Provider<BillUseCase> billUseCase,
                                Provider<PepperStorageHelper> storageHelper,
                                Provider<ContextResources> repository,
                                Provider<BillContract.BillMainPresenter> presenterProvider) {
        this.billUseCase = billUseCase;
        this.storageHelper = storageHelper;
        this.repository = repository;
        this.presenterProvider = presenterProvider;
    }

    public static BillPresenterFactory create(Provider<BillUseCase> billUseCase,
                                              Provider<PepperStorageHelper> storageHelper,
                                              Provider<ContextResources> repository,
                                              Provider<BillContract.BillMainPresenter> presenterProvider) {
        return new BillPresenterFactory(billUseCase, storageHelper, repository, presenterProvider);
    }

    /**
     * Argument order must match ViewBillPresenter's constructor: use case, storage helper,
     * ContextResources, then the BillMainPresenter.
     */
    public static ViewBillPresenter newInstance(BillUseCase billUseCase, PepperStorageHelper storageHelper,
                                                ContextResources repository, BillContract.BillMainPresenter presenterProvider) {
        return new ViewBillPresenter(billUseCase,storageHelper,repository,presenterProvider);
    }

    @Override
    public ViewBillPresenter get() {
        // Each call asks every provider for a value, so whether two presenters share a dependency
        // depends on how that provider is scoped.
        return newInstance(billUseCase.get(), storageHelper.get(), repository.get(), presenterProvider.get());
    }
}
