/*
 * get resolves the use case, the context resources and the presenter, in that order, and passes
 * them to a new PreOrderMenuFragmentPresenter on every call. create and newInstance are static
 * paths that let generated code build the factory or the presenter directly. The imported
 * PreorderContract, with a lowercase o, is a separate type from this package's PreOrderContract,
 * and its PreorderPresenter is what the third provider supplies.
 */
package preorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import app.inject.factory.ContextResources;

import javax.inject.Provider;

/**
 * Builds PreOrderMenuFragmentPresenter, which PreOrderModule binds as PreOrderContract.PreOrderPresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreOrderPresenterFactory implements Factory<PreOrderMenuFragmentPresenter> {
  public final Provider<PreOrderUseCase> useCaseProvider;

  /**
   * Supplies the ContextResources passed as the second constructor argument.
   */
  public final Provider<ContextResources> repositoryProvider;

  public final Provider<PreorderContract.PreorderPresenter> presenterProvider;

  public PreOrderPresenterFactory(Provider<PreOrderUseCase> useCaseProvider,
      Provider<ContextResources> repositoryProvider,
      Provider<PreorderContract.PreorderPresenter> presenterProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static PreOrderPresenterFactory create(Provider<PreOrderUseCase> useCaseProvider,
      Provider<ContextResources> repositoryProvider,
      Provider<PreorderContract.PreorderPresenter> presenterProvider) {
    return new PreOrderPresenterFactory(useCaseProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Constructs the presenter from values already in hand, without calling any provider.
   */
  public static PreOrderMenuFragmentPresenter newInstance(PreOrderUseCase useCase,
      ContextResources repository, PreorderContract.PreorderPresenter presenter) {
    return new PreOrderMenuFragmentPresenter(useCase, repository, presenter);
  }

  @Override
  public PreOrderMenuFragmentPresenter get() {
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), presenterProvider.get());
  }
}
