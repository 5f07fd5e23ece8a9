package app.injectview;

import app.inject.factory.ContextResources;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

@Wd.e_2
@Wd.w_2
@Wd.x_2
public final class PreOrderPresenterFactory implements Wd.h_2<PreOrderCategoryGroupsPresenter> {
    public final pe.c_2<PreOrderUseCase> useCaseProvider;

    public final pe.c_2<PreorderContract.PreorderPresenter> callbackProvider;

    /**
     * Named repository in the constructor, but it holds ContextResources and is passed as the
     * presenter's third argument.
     */
    public final pe.c_2<ContextResources> repositoryProvider;

    public PreOrderPresenterFactory(pe.c_2<PreOrderUseCase> useCaseProvider,
                                    pe.c_2<PreorderContract.PreorderPresenter> callbackProvider, pe.c_2<ContextResources> repository) {
        this.useCaseProvider = useCaseProvider;
        this.callbackProvider = callbackProvider;
        this.repositoryProvider = repository;
    }

    @Override
    public PreOrderCategoryGroupsPresenter get() {
        return newInstance(useCaseProvider.get(), callbackProvider.get(), repositoryProvider.get());
    }

    public static PreOrderPresenterFactory create(
            pe.c_2<PreOrderUseCase> useCaseProvider,
            pe.c_2<PreorderContract.PreorderPresenter> callbackProvider, pe.c_2<ContextResources> repository) {
        return new PreOrderPresenterFactory(useCaseProvider, callbackProvider, repository);
    }

    /**
     * Argument order must match the presenter constructor: use case, then callback, then
     * resources.
     */
    public static PreOrderCategoryGroupsPresenter newInstance(PreOrderUseCase useCase,
                                                              PreorderContract.PreorderPresenter callback, ContextResources repository) {
        return new PreOrderCategoryGroupsPresenter(useCase, callback, repository);
    }
}
