package app.resources;

/** @noinspection all*/
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.shawnlin.numberpicker";
}
