package app.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorvono.peppersdk";
  public static final String BUILD_TYPE = "release";
}
