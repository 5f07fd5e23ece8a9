/*
 * Dagger factory for StartOrderInputDialogPresenter that keeps five providers. Each get() takes a
 * value from four of them right away. It wraps the PaymentMethodManager provider in
 * DoubleCheck.lazy instead, so that dependency is created only when the presenter first asks for
 * it. create builds the factory, and newInstance builds a presenter from ready values.
 */
package startorder.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.elnono.payments.base.payment_method_manager.PaymentMethodManager;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import app.pepper.helper.PepperSdkHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StartOrderInputDialogPresenterFactory implements Factory<StartOrderInputDialogPresenter> {
  public final Provider<PepperSdkHelper> apiProvider;

  public final Provider<ConfigDataManager> orderRepositoryProvider;

  public final Provider<ProgressDialogHelper> configProvider;

  public final Provider<ContextResources> dataProvider;

  /**
   * get() never calls this provider directly; it only hands it to DoubleCheck.lazy. A presenter
   * that never uses the manager therefore never triggers its creation.
   */
  public final Provider<PaymentMethodManager> paymentMethodManagerProvider;

  /**
   * Only stores the providers, so nothing is created until get() runs.
   */
  public StartOrderInputDialogPresenterFactory(Provider<PepperSdkHelper> apiProvider,
      Provider<ConfigDataManager> orderRepositoryProvider, Provider<ProgressDialogHelper> configProvider,
      Provider<ContextResources> dataProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider) {
    this.apiProvider = apiProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
  }

  @Override
  public StartOrderInputDialogPresenter get() {
    // DoubleCheck.lazy caches the first value, so one presenter sees a single PaymentMethodManager
    // however often it reads its Lazy. Each get() here makes a new presenter with a new Lazy and
    // its own cache.
    return newInstance(apiProvider.get(), orderRepositoryProvider.get(), configProvider.get(), dataProvider.get(), DoubleCheck.lazy(paymentMethodManagerProvider));
  }

  public static StartOrderInputDialogPresenterFactory create(Provider<PepperSdkHelper> apiProvider,
      Provider<ConfigDataManager> orderRepositoryProvider, Provider<ProgressDialogHelper> configProvider,
      Provider<ContextResources> dataProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider) {
    return new StartOrderInputDialogPresenterFactory(apiProvider, orderRepositoryProvider, configProvider, dataProvider, paymentMethodManagerProvider);
  }

  /**
   * Parameter order must match the presenter constructor. The last parameter is a Lazy, not a
   * ready instance.
   */
  public static StartOrderInputDialogPresenter newInstance(PepperSdkHelper api,
      ConfigDataManager orderRepository, ProgressDialogHelper config, ContextResources data,
      Lazy<PaymentMethodManager> paymentMethodManager) {
    return new StartOrderInputDialogPresenter(api, orderRepository, config, data, paymentMethodManager);
  }
}
