package buildconfig;

public final class BuildConfig {
  public BuildConfig() { }

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.orderingapp";
  public static final String BUILD_TYPE = "release";
}
