/*
 * Dagger factory for PreOrderPresenter. get() pulls one PreOrderUseCase and one ConfigDataManager
 * from its providers and passes them to newInstance, which calls the presenter constructor. The
 * ScopeMetadata is empty, so this factory is unscoped and each get() returns a new presenter.
 */
package activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderPresenter;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import app.inject.factory.ConfigDataManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreOrderPresenterFactory implements Factory<PreOrderPresenter> {
  public final Provider<PreOrderUseCase> preOrderUseCaseProvider;

  public final Provider<ConfigDataManager> dataProvider;

  public PreOrderPresenterFactory(Provider<PreOrderUseCase> preOrderUseCaseProvider,
      Provider<ConfigDataManager> dataProvider) {
    this.preOrderUseCaseProvider = preOrderUseCaseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PreOrderPresenter get() {
    // Both providers are queried on every call, so whether the use case or data manager is shared
    // depends on how those dependencies are scoped.
    return newInstance(preOrderUseCaseProvider.get(), dataProvider.get());
  }

  /**
   * Static creation path; it does the same as calling the constructor.
   */
  public static PreOrderPresenterFactory create(
      Provider<PreOrderUseCase> preOrderUseCaseProvider,
      Provider<ConfigDataManager> dataProvider) {
    return new PreOrderPresenterFactory(preOrderUseCaseProvider, dataProvider);
  }

  public static PreOrderPresenter newInstance(PreOrderUseCase preOrderUseCase,
      ConfigDataManager data) {
    return new PreOrderPresenter(preOrderUseCase, data);
  }
}
