package ui.actiondetails;

import Wd.e_2;
import Wd.w_2;
import Wd.x_2;

import android.content.res.Resources;

import app.inject.factory.ConfigDataManager;

import app.pepper.helper.PepperSdkHelper;

import pe.c_2;

@e_2
@w_2
@x_2
public final class ControlPresenterFactory implements Wd.h_2<ActionDetailsPresenter> {
  public final c_2<PepperSdkHelper> sdkProvider;
  public final c_2<Resources> resourcesProvider;
  public final c_2<ConfigDataManager> storeProvider;

  public ControlPresenterFactory(c_2<PepperSdkHelper> sdkProvider,
      c_2<Resources> resourcesProvider, c_2<ConfigDataManager> storeProvider) {
    this.sdkProvider = sdkProvider;
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
  }

  public static ControlPresenterFactory create(c_2<PepperSdkHelper> sdkProvider,
      c_2<Resources> resourcesProvider, c_2<ConfigDataManager> storeProvider) {
    return new ControlPresenterFactory(sdkProvider, resourcesProvider, storeProvider);
  }

  /**
   * Arguments go to the ActionDetailsPresenter constructor in this order, so the two must stay in
   * step.
   */
  public static ActionDetailsPresenter newInstance(PepperSdkHelper sdk, Resources resources,
      ConfigDataManager store) {
    return new ActionDetailsPresenter(sdk, resources, store);
  }

  /**
   * Every call builds a new ActionDetailsPresenter from the three fields; nothing is cached here,
   * so each caller gets its own instance.
   */
  @Override
  public ActionDetailsPresenter get() {
    return newInstance(sdkProvider.get(), resourcesProvider.get(), storeProvider.get());
  }
}
