package app.service;

import androidx.annotation.MainThread;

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
    @MainThread
    void onEnabledChanged(boolean enabled);
  }
}
