package app.banner;

import com.sellalio.camera.bean.SplashGuideBean;

/**
 * Hears the home screen's banner: the first advert group of the cloud's list, or null when there is
 * none.
 */
public interface BannerCallback {
    void onGuideSelected(SplashGuideBean.ListBean guideBean);
}
