package app.injectfragment;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract;
import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

@Wd.e_2
@Wd.w_2
@Wd.x_2
public final class PresenterFactory implements Wd.h_2<SignUpDOBPresenter> {
  public final pe.c_2<SignUpValidationManager> managerProvider;

  public final pe.c_2<SignUpContract.Presenter> callbackProvider;

  public PresenterFactory(pe.c_2<SignUpValidationManager> managerProvider,
      pe.c_2<SignUpContract.Presenter> callbackProvider) {
    this.managerProvider = managerProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SignUpDOBPresenter get() {
    return newInstance(managerProvider.get(), callbackProvider.get());
  }

  public static PresenterFactory create(
      pe.c_2<SignUpValidationManager> managerProvider,
      pe.c_2<SignUpContract.Presenter> callbackProvider) {
    return new PresenterFactory(managerProvider, callbackProvider);
  }

  /**
   * Static, so a presenter can be built from plain instances without providers. Argument order
   * matches the constructor.
   */
  public static SignUpDOBPresenter newInstance(SignUpValidationManager manager,
      SignUpContract.Presenter callback) {
    return new SignUpDOBPresenter(manager, callback);
  }
}
