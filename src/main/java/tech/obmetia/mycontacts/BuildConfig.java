package tech.obmetia.mycontacts;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tech.obmetia.mycontacts.pro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "paid";
  public static final int VERSION_CODE = 192;
  public static final String VERSION_NAME = "27.0.4 Pro";
  public static final int trigger_at_millis = 1800000;
  public static final int interval_millis = 7200000;
}
