package app.module.install;

import k.O_2;

/** Module status codes that are returned from a {@link ModuleInstallClient}. */
public final class ModuleStatusCodes extends F3.e_2 {

  /** The request succeeded. */
  public static final int SUCCESS = 0;

  /** The requested module is unknown. */
  public static final int UNKNOWN_MODULE = 46000;

  /** The requested module is not allowed. */
  public static final int NOT_ALLOWED_MODULE = 46001;

  /** Corresponding module for the requested API could not be found. */
  public static final int MODULE_NOT_FOUND = 46002;

  /** Insufficient storage to install the modules. */
  public static final int INSUFFICIENT_STORAGE = 46003;

  /**
   * Returns the status code as a string.
   *
   * @param statusCode Status code to convert to string.
   * @return status code as a string.
   */
  public static @O_2 String getStatusCodeString(int statusCode) {

    // The module codes run from 46000 to 46003. Every other code, SUCCESS included, falls through
    // to F3.e_2.a.
    switch (statusCode) {
      case UNKNOWN_MODULE:
        return "UNKNOWN_MODULE";
      case NOT_ALLOWED_MODULE:
        return "NOT_ALLOWED_MODULE";
      case MODULE_NOT_FOUND:
        return "MODULE_NOT_FOUND";
      case INSUFFICIENT_STORAGE:
        return "INSUFFICIENT_STORAGE";
      default:
        return F3.e_2.a(statusCode);
    }
  }
}
