package config;

import app.resources.ApiUrls;

/**
 * The install help video that the camera list plays when the account has no camera yet: a file on
 * the cloud's rest host, built as ApiUrls builds its addresses and rebuilt with them when the domain
 * changes (ApiUrls.refreshUrls).
 */
public class InstallConfig {
    public static String helpVideoUrl = ApiUrls.restBaseUrl + "/api/v1/app/install_video.mp4";
}
