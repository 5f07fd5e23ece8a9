package preorder;

import generated.DaggerGenerated;
import generated.Factory;
import generated.QualifierMetadata;
import generated.ScopeMetadata;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderMainContract;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import app.inject.factory.ContextResources;

import provision.Provider;

/**
 * Builds PreOrderMenuPresenter, which PreOrderModule binds as PreOrderContract.PreorderPresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreOrderPresenterFactory implements Factory<PreOrderMenuPresenter> {
  public final Provider<PreOrderUseCase> useCaseProvider;

  /**
   * Supplies ContextResources despite the name; constructor and newInstance arguments are
   * positional.
   */
  public final Provider<ContextResources> repositoryProvider;

  public final Provider<PreOrderMainContract.Presenter> presenterProvider;

  public PreOrderPresenterFactory(Provider<PreOrderUseCase> useCaseProvider,
      Provider<ContextResources> repositoryProvider,
      Provider<PreOrderMainContract.Presenter> presenterProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static PreOrderPresenterFactory create(Provider<PreOrderUseCase> useCaseProvider,
      Provider<ContextResources> repositoryProvider,
      Provider<PreOrderMainContract.Presenter> presenterProvider) {
    return new PreOrderPresenterFactory(useCaseProvider, repositoryProvider, presenterProvider);
  }

  /**
   * Lets callers build the presenter from ready values; order matches the constructor.
   */
  public static PreOrderMenuPresenter newInstance(PreOrderUseCase useCase,
      ContextResources repository, PreOrderMainContract.Presenter presenter) {
    return new PreOrderMenuPresenter(useCase, repository, presenter);
  }

  @Override
  public PreOrderMenuPresenter get() {
    // Makes a new presenter per call; sharing depends on the binding's scope.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), presenterProvider.get());
  }
}
