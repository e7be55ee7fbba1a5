/*
 * Holds fixed build values for the host: a release, non-debug build of flavor tob, plus its
 * version code, version name and application ID.
 */
package jaldalix.optional.screenrecord;

public final class HostBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final int VERSION_CODE = 21602;
  public static final String VERSION_NAME = "2.1.6.2";
  public static final String APPLICATION_ID = "com.bytedance.ttgame.tob.zeus.screenrecord.host";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tob";
}
