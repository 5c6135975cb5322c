/*
 * Fixed build constants for the storage module: a release build with debug, logging and strict
 * mode turned off.
 */
package app.storage;

public final class AsyncStorageBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.reactnativecommunity.asyncstorage";
  public static final String BUILD_TYPE = "release";
  public static final Long VERSION_CODE = 6L;
  public static final boolean LOG_ENABLED = false;
  public static final boolean STRICT_MODE = false;
}
