package app.module.install;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import k.O_2;

public interface ModuleInstallClient
    extends com.google.android.gms.common.api.d_2<com.google.android.gms.common.api.a_2.d_2.d_3> {
  /** Checks a set of modules to see if they are available or not. */
  @O_2
  M4.k_2<ModuleAvailabilityResponse> getModuleAvailability(@O_2 F3.h_2... moduleApis);

  /** Returns a response holding a pending intent to install the given modules. */
  @O_2
  M4.k_2<ModuleInstallIntentResponse> getModuleInstallIntent(@O_2 F3.h_2... moduleApis);

  /**
   * Request the installation of a set of modules.
   *
   * @param request Request containing APIs to install and an optional listener to update installing
   *     status.
   * @see ModuleInstallResponse
   */
  @ResultIgnorabilityUnspecified
  @O_2
  M4.k_2<ModuleInstallResponse> installModules(@O_2 ModuleInstallRequest request);

  /**
   * Registers a listener to receive module installation status updates.
   *
   * @param listener Listener for the request installation status updates.
   */
  @ResultIgnorabilityUnspecified
  @O_2
  M4.k_2<Boolean> registerListener(@O_2 ModuleStatusListener listener);

  /** Request the deferred installation of a set of modules. */
  @O_2
  M4.k_2<Void> deferInstall(@O_2 F3.h_2... moduleApis);

  /** Request the deferred uninstall of a set of modules. */
  @O_2
  M4.k_2<Void> deferUninstall(@O_2 F3.h_2... moduleApis);
}
