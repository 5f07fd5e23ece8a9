/*
 * Dagger factory that builds PreOrderCategoryGroupsPresenter instances from three providers: a
 * PreOrderUseCase, a PreorderContract.PreorderPresenter callback and ContextResources.
 */
package app.injectview;

import app.inject.factory.ContextResources;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreOrderPresenterFactory implements Factory<PreOrderCategoryGroupsPresenter> {
    public final Provider<PreOrderUseCase> useCaseProvider;

    public final Provider<PreorderContract.PreorderPresenter> callbackProvider;

    /**
     * Named repositoryProvider, but supplies the ContextResources passed as the presenter's third
     * argument.
     */
    public final Provider<ContextResources> repositoryProvider;

    public PreOrderPresenterFactory(Provider<PreOrderUseCase> useCaseProvider,
                                    Provider<PreorderContract.PreorderPresenter> callbackProvider, Provider<ContextResources> repository) {
        this.useCaseProvider = useCaseProvider;
        this.callbackProvider = callbackProvider;
        this.repositoryProvider = repository;
    }

    @Override
    public PreOrderCategoryGroupsPresenter get() {
        // Each call asks all three providers again and builds a new presenter; arguments go in the
        // order use case, callback, resources, matching the constructor.
        return newInstance(useCaseProvider.get(), callbackProvider.get(), repositoryProvider.get());
    }

    public static PreOrderPresenterFactory create(
            Provider<PreOrderUseCase> useCaseProvider,
            Provider<PreorderContract.PreorderPresenter> callbackProvider, Provider<ContextResources> repository) {
        // Only stores the providers; no dependency is resolved until get runs.
        return new PreOrderPresenterFactory(useCaseProvider, callbackProvider, repository);
    }

    /**
     * Builds a presenter straight from already-resolved dependencies, without going through any
     * provider.
     */
    public static PreOrderCategoryGroupsPresenter newInstance(PreOrderUseCase useCase,
                                                              PreorderContract.PreorderPresenter callback, ContextResources repository) {
        return new PreOrderCategoryGroupsPresenter(useCase, callback, repository);
    }
}
