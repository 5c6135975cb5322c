package splashguide;

import app.banner.BannerCallback;

/**
 * The banner listener under the name the home screen's advert view implements it by.
 */
public interface SplashGuideListener extends BannerCallback {
}
