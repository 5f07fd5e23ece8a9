package app.service;

/** A service object that is always enabled. */
public final class AlwaysEnabledService implements ServiceLifecycle {
  @Override
  public void shutdown() {
    // No-op; there is nothing to shut down.
  }

  @Override
  public boolean isEnabled() {
    // This value is constant, so shutdown has no state to change.
    return true;
  }
}
