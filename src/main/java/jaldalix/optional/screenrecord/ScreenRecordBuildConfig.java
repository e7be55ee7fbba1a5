/*
 * Holds fixed build values for the library: its package name, a release non-debug build of flavor
 * tob, and its version code and name.
 */
package jaldalix.optional.screenrecord;

public final class ScreenRecordBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.ttgame.tob.optional.screenrecord.impl";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tob";
  public static final int VERSION_CODE = 21602;
  public static final String VERSION_NAME = "2.1.6.2";
}
