package app.module.install;

import J3.z_2;

import O3.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import k.O_2;
import k.Q_2;

/**
 * Parameters for {@link ModuleInstallClient#installModules(ModuleInstallRequest)}.
 *
 * <p>To create a new instance, call {@link #builder()}.
 *
 * <p>Use {@link ModuleStatusListener} to receive updates on the installation status.
 */
public final class ModuleInstallRequest {
  /**
   * The list is raw, and its entries are F3.h_2 per getApis. build() passes the builder's own list
   * here, so the two share one list.
   */
  public final List apis;
  public final @Q_2 ModuleStatusListener listener;
  public final @Q_2 Executor executor;

  /** Returns an {@link ModuleInstallRequestBuilder} for {@link ModuleInstallRequest}. */
  @O_2
  public static ModuleInstallRequest.ModuleInstallRequestBuilder builder() {
    return new ModuleInstallRequest.ModuleInstallRequestBuilder();
  }

  // The last two parameters are not used.
  public ModuleInstallRequest(
      List apis,
      ModuleStatusListener listener,
      Executor executor,
      boolean unusedFlag,
      l_2 unusedMarker) {
    // Checks run before any field is assigned. Per their messages, the list must be non-null and
    // non-empty.
    z_2.s(apis, "APIs must not be null.");
    z_2.b(!apis.isEmpty(), "APIs must not be empty.");
    // A listener may come without an executor, but an executor needs a listener.
    if (executor != null) {
      z_2.s(listener, "Listener must not be null when listener executor is set.");
    }
    this.apis = apis;
    this.listener = listener;
    this.executor = executor;
  }

  /** List of APIs that need to be installed. Required. */
  public @O_2 List<F3.h_2> getApis() {
    return apis;
  }

  /** Optional {@link ModuleStatusListener} to update installing status. */
  public @Q_2 ModuleStatusListener getListener() {
    return listener;
  }

  /** Optional {@link Executor} for {@link #getListener} to receive updates on. */
  public @Q_2 Executor getExecutor() {
    return executor;
  }

  /** Builder for {@link ModuleInstallRequest}. */
  public static class ModuleInstallRequestBuilder {
    public final List apis = new ArrayList<>();
    public @Q_2 ModuleStatusListener listener;
    public @Q_2 Executor executor;

    /**
     * Explicitly adds an API that needs to be installed.
     *
     * <p>Required.
     */
    @r6.a_2
    public @O_2 ModuleInstallRequestBuilder addApi(@O_2 F3.h_2 module) {
      // An entry is not checked when it is added. Only emptiness is checked, and only when the
      // request is built.
      apis.add(module);
      return this;
    }

    /** Optional {@link ModuleStatusListener} to update installing status, without an executor. */
    @r6.a_2
    public @O_2 ModuleInstallRequestBuilder setListener(@O_2 ModuleStatusListener lis) {
      // Passes a null executor, which clears any executor set earlier.
      return setListenerWithExecutor(lis, null);
    }

    /**
     * Optional {@link ModuleStatusListener} to update installing status and an executor to run the
     * listener on.
     */
    @r6.a_2
    public @O_2 ModuleInstallRequestBuilder setListenerWithExecutor(
        @O_2 ModuleStatusListener listener, @Q_2 Executor executor) {
      this.listener = listener;
      this.executor = executor;
      return this;
    }

    /** Creates the {@link ModuleInstallRequest} from this builder. */
    public @O_2 ModuleInstallRequest build() {
      // The list is passed without a copy, so a later addApi also changes an already built
      // request. The last two arguments fill the unused parameters.
      return new ModuleInstallRequest(apis, listener, executor, true, null);
    }
  }
}
