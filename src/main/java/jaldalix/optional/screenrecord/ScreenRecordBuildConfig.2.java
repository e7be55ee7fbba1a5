package jaldalix.optional.screenrecord;

/**
 * These are compile-time constants, so Java inlines them into callers; changing them requires
 * rebuilding those callers.
 */
public final class ScreenRecordBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.ttgame.tob.optional.screenrecord_impl";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tob";
  public static final int VERSION_CODE = 21602;
  public static final String VERSION_NAME = "2.1.6.2";
}
