package app.module.install;

import k.O_2;

/** Listener for module installation status updates. */
public interface ModuleStatusListener {
  /** Called when the client is notified of a status update. */
  void onStatusUpdate(@O_2 ModuleInstallStatusUpdate update);
}
