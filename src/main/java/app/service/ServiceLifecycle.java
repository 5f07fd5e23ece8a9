package app.service;

import k.L_2;

/** Common lifecycle APIs of a service. */
public interface ServiceLifecycle {

  /** Shuts down the service. */
  void shutdown();

  /** @return Return true if this service is enabled. */
  boolean isEnabled();

  /** Interface used to observe service state changes. */
  interface ServiceListener {
    /**
     * Invoked when the service state changes.
     *
     * @param enabled whether the service is enabled after the change.
     */
    @L_2
    void onEnabledChanged(boolean enabled);
  }
}
