/*
 * Constant build settings: the package name string, debug turned off, and the release build type.
 */
package app.talrodor;

public final class TalroDorBuildConfig {
  public static final String PACKAGE_NAME = "com.zoontek.rnlocalize";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
