package config;

/**
 * The install help video that the camera list plays when the account has no camera yet; empty
 * until a link is set, and the player stays idle while it is.
 */
public class InstallConfig {
    public static String helpVideoUrl = "";
}
