/*
 * Fixed build constants for the push package: identifiers, version 3.1.0 with code 3100, and flags
 * with debugging switched on.
 */
package push.config;

public final class PushConfig {
  public static final String PACKAGE_NAME = "com.pushsdk";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3100;
  public static final String VERSION_NAME = "3.1.0";
  public static final boolean ENABLED = true;
  public static final boolean DEBUG_MODE = Boolean.parseBoolean("true");
}
