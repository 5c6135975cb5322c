/*
 * Shows two optional home-page strips: a rotating image banner of adverts and a horizontally
 * scrolling notice line. The constructor inflates the layout, hides both strips and asks a
 * SplashGuideManager for banners and notices, passing this view as the callback. Results come back
 * through onGuideSelected, onSucc and onFailure, which fill the shared scroll fields and reveal a
 * strip once it has content. Banner images are downloaded to the ad banners directory first, and
 * their local paths replace the remote ones before display. Taps open a marketplace app, a
 * third-party target or an in-app web page, and restartScroll and stopScroll let the owner pause
 * and resume the ticker.
 */
package com.sellalio.camera.activity.homepage.devs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.bean.SplashGuideBean;
import com.sellalio.camera.databinding.ViewAdSubtitleBinding;

import advert.AdvertJumper;
import app.callback3.SplashGuideCallback;
import download.DownloadCallback;
import download.DownloadUtils;
import app.api3.SplashGuideManager;
import splashguide.SplashGuideListener;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.StorageDirs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdSubtitleView extends LinearLayout implements SplashGuideCallback, View.OnClickListener, SplashGuideListener {

    private String tag = getClass().getSimpleName();
    public     ViewAdSubtitleBinding binding;
    /**
     * Set by onFailure once a stop-service notice is shown; onSucc then returns early, so an
     * ordinary notice never replaces it.
     */
    public     boolean         proclamationShown = false;
    private SplashGuideManager presenter;
    public boolean scrollHidden = false; // 是否隐藏Scoll
    public boolean scrollEmpty  = true; // 滚动控件数据是否为空
    /**
     * Target of a tap on the notice line; onSucc sets it only when the notice has a non-empty
     * href, so an earlier value stays otherwise.
     */
    public  String             scrollHref;
    public  String             scrollTitle;
    /**
     * Banners that finished downloading, with resource paths rewritten to local files; this list
     * is what xBanner displays.
     */
    private List<SplashGuideBean.ListBean.AdvertsBean> bannerAdverts    = new ArrayList<>();

    /**
     * Chooses how onClick opens scrollHref: 1 goes to a third-party opener, any other value to the
     * in-app web page. Only onFailure changes it, so a notice from onSucc opens with the current
     * value, 1 by default.
     */
    public int hrefType = 1;


    public AdSubtitleView(Context context) {
        this(context, null);
    }

    public AdSubtitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdSubtitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding must exist before initBannerLis and initListeners run, since both reach the
        // views through it.
        binding = ViewAdSubtitleBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
        // Both strips stay hidden until a callback supplies content for them.
        binding.rlXbannerLay.setVisibility(GONE);
        binding.rlScrollTextViewLay.setVisibility(GONE);
        initBannerLis();
        initListeners();
    }

    private void initBannerLis(){
        // The banner item is cast to the advert type that onComplete passed to setBannerData; an
        // empty href makes the tap do nothing.
        binding.xBanner.setOnItemClickListener((banner, model, view, position) -> {
            SplashGuideBean.ListBean.AdvertsBean advertBean = (SplashGuideBean.ListBean.AdvertsBean) model;
            String href = advertBean.getResource_href();
            if (!TextUtils.isEmpty(href)) {
                // Routing is a substring test on the href, checked in order, so an href containing
                // both a Taobao and a JD host goes to the Taobao opener.
                if (href.contains("taobao.com")
                        || href.contains("tmall.com")) {
                    AdvertJumper.openTaobao(advertBean.getHref_type(), getContext(), advertBean.getTitle(), href);
                } else if (href.contains("jd.com")) {
                    AdvertJumper.openJd(advertBean.getHref_type(), getContext(), advertBean.getTitle(), href);
                } else if (href.contains("yangkeduo.com")
                        || href.contains("pinduoduo.com")) {
                    AdvertJumper.openPinduoduo(advertBean.getHref_type(), getContext(), advertBean.getTitle(), href);
                } else {
                    Logger.i("LoadAdHelper", href);
                    // An href carrying both app_key and access_token is treated as a format string
                    // and gets two fixed strings plus AppConfig.accessToken in its format
                    // specifiers.
                    if (href.contains("app_key")
                            && href.contains("access_token")) {
                        String format = String.format(href, "YOUR_APP_KEY", "YOUR_APP_SECRET",
                                AppConfig.accessToken);
                        href = format;
                    }
                    // Only for hrefs matching none of the marketplace hosts; href_type 1 opens
                    // through the third-party opener, any other value in the in-app web page.
                    if (advertBean.getHref_type() == 1) {
                        // 第三方跳转
                        AdvertJumper.openThirdParty(getContext(), href);
                    } else {
                        // H5
                        ShopH5Activity.gotoAdvertisement(getContext(), advertBean.getTitle(), href);
                    }
                }
            }
        });
        // By the time a banner is shown, resource_path holds the downloaded file path set in
        // onComplete. Resource type 2 goes through loadDirect; every other type uses the shared
        // ImageLoader instance.
        binding.xBanner.loadImage((banner, model, view, position) -> {
            SplashGuideBean.ListBean.AdvertsBean data = (SplashGuideBean.ListBean.AdvertsBean) model;
            if (data.getResource_type() == 2) {
                ImageLoader.loadDirect(getContext(), (ImageView) view, data.getResource_path());
            } else {
                ImageLoader.getInstance().load(getContext(), (ImageView) view, data.getResource_path());
            }
        });
    }
    private void initListeners() {
        binding.scrollTip.setOnClickListener(this);
        binding.xbannerClose.setOnClickListener(this);
        binding.ivScrollTextViewClose.setOnClickListener(this);
        // The manager is created once and kept, then asked for banners, the stop-service notice
        // and the ordinary notices, in that order.
        if (presenter == null) {
            presenter = new SplashGuideManager(this);
        }
        presenter.loadBanners(this);
        presenter.loadServerFailureNotice();
        presenter.loadServerNotices();
    }

    @Override
    public void onError(String msg) {
    }

    /**
     * 服务端公告
     */
    @Override
    public void onSucc(SplashGuideBean bean) {
        try {
            Logger.i(tag, "SplashGuideBean : " + new Gson().toJson(bean));
            if (null != bean) {
                // Only code 2000 is handled; any other code leaves the notice line unchanged. Just
                // the first advert of the first list entry is used.
                if (bean.getCode() == 2000) {
                    List<SplashGuideBean.ListBean> list = bean.getList();
                    if (null != list && list.size() > 0) {
                        SplashGuideBean.ListBean listBean = list.get(0);
                        if (null != listBean) {
                            List<SplashGuideBean.ListBean.AdvertsBean> adverts = listBean.getAdverts();
                            if (null != adverts && adverts.size() > 0) {
                                SplashGuideBean.ListBean.AdvertsBean advertsBean = adverts.get(0);
                                String content = advertsBean.getContent();
                                if (!TextUtils.isEmpty(content)) {
                                    // A stop-service notice already on screen wins, so this notice
                                    // is dropped before any state changes.
                                    if (proclamationShown) return;
                                    scrollEmpty = false;
                                    // scrollEmpty is cleared even while hidden, so restartScroll
                                    // can show the text once scrollHidden is cleared.
                                    if(!scrollHidden)
                                        binding.rlScrollTextViewLay.setVisibility(VISIBLE);
                                    binding.scrollTextView.setHorizontal(true);
                                    binding.scrollTextView.setSpeed(2);
                                    binding.scrollTextView.setText(content);
                                    String href = advertsBean.getResource_href();
                                    Logger.i("LoadAdHelper", "SplashGuideBean format==00==>" + href);
                                    // hrefType and scrollTitle are not updated here, so onClick
                                    // opens this href with whatever values they already hold.
                                    if (!TextUtils.isEmpty(href)) {
                                        scrollHref = href;
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached only when the list is null or empty; an empty advert list or
                        // blank content leaves scrollEmpty as it was.
                        scrollEmpty = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务端停服公告
     */
    @Override
    public void onFailure(ServerFailureResponse serverFailureResponse) {
        try {
            if (null != serverFailureResponse) {


                if (serverFailureResponse.getCode() == 2000) {
                    ServerFailureResponse.ProclamationBean bean = serverFailureResponse.getProclamation();
                    if (null != bean) {
                        String proclamation = bean.getContent();
                        if (!TextUtils.isEmpty(proclamation)) {
                            // The stop-service notice is shown whatever scrollHidden says, and
                            // marks itself so later ordinary notices are ignored.
                            proclamationShown = true;
                            binding.rlScrollTextViewLay.setVisibility(VISIBLE);

                            binding.scrollTextView.setHorizontal(true);
                            binding.scrollTextView.setSpeed(2);
                            binding.scrollTextView.setText(proclamation);
                            scrollEmpty = false;

                            if (!TextUtils.isEmpty(bean.getResource_href())) {
                                Logger.i("LoadAdHelper", bean.getResource_href());
                                scrollHref = bean.getResource_href();
                                // The same token substitution as in banner taps: the raw href is
                                // stored first, then replaced by the formatted one when both
                                // markers appear.
                                if (bean.getResource_href().contains("app_key")
                                        && bean.getResource_href().contains("access_token")) {
                                    String format = String.format(bean.getResource_href(), "YOUR_APP_KEY", "YOUR_APP_SECRET",
                                            AppConfig.accessToken);
                                    scrollHref = format;
                                }
                                // Type and title are taken only when an href is present, so a
                                // notice without one keeps the earlier values.
                                hrefType = bean.getHref_type();
                                scrollTitle = bean.getTitle();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 广播banner
     */
    @Override
    public void onGuideSelected(SplashGuideBean.ListBean guideBean) {
        Logger.i(tag, "DownloadUtils onBannerAdSucceed() ==> " + new Gson().toJson(guideBean));
        // A null bean or empty advert list deletes the cached banner directory instead of
        // downloading.
        if (null != guideBean && null != guideBean.getAdverts() && guideBean.getAdverts().size() > 0) {
            final HashMap<String, String> fileMap = new HashMap<>();
            final List<SplashGuideBean.ListBean.AdvertsBean> bannerTempAdverts = new ArrayList<>();
            for (SplashGuideBean.ListBean.AdvertsBean advertsBean : guideBean.getAdverts()) {

                long time = System.currentTimeMillis();
                // An advert is live when start_time is not after the current time in milliseconds
                // and it either has not ended or has end_time 0, meaning no end. For example start
                // 1000, end 0, now 5000 keeps it; end 4000 at now 5000 drops it.
                if (advertsBean.getStart_time() <= time && (time <= advertsBean.getEnd_time() || advertsBean.getEnd_time() == 0)) {
                    Logger.i(tag, "banner DownloadUtils 正在使用中(" + advertsBean.getContent() + ")");

                    // The local file is the banner directory plus resource_ver plus the path's
                    // extension, or .png when it has none. Adverts with the same version and
                    // extension share one map key, so only one download entry remains for them.
                    String extension = MediaFileUtils.getExtensionWithDot(advertsBean.getResource_path());
                    if (TextUtils.isEmpty(extension)) {
                        extension = ".png";
                    }
                    fileMap.put(StorageDirs.getAdBannersDir() + advertsBean.getResource_ver() + extension, advertsBean.getResource_path());
                    bannerTempAdverts.add(advertsBean);
                } else {
                    Logger.i(tag, "banner过期(" + advertsBean.getContent() + ")");
                }
            }

            // fileMap maps each local destination to its remote URL, and onComplete receives the
            // files that were fetched.
            DownloadUtils.INSTANCE.downloads(fileMap, new DownloadCallback() {
                @Override
                public void onProgress(float progress) {
                    Logger.i(tag, "banner DownloadUtils progress => (" + progress + ")");
                }

                @Override
                public void onComplete(@NonNull ArrayList<File> files) {
                    Logger.i(tag, "banner DownloadUtils onComplete => " + files);

                    // Each returned file is compared with every live advert, and each match is
                    // appended to bannerAdverts with its path switched to the local file.
                    for (File file : files) {
                        for (SplashGuideBean.ListBean.AdvertsBean advertsBean : bannerTempAdverts) {
                            // Matching is by the whole file name, built the same way as the
                            // download key, so an advert matches only its own file.
                            String extension = MediaFileUtils.getExtensionWithDot(advertsBean.getResource_path());
                            if (TextUtils.isEmpty(extension)) {
                                extension = ".png";
                            }
                            if (file.getName().equals(advertsBean.getResource_ver() + extension)) {
                                advertsBean.setResource_path(file.getPath());
                                bannerAdverts.add(advertsBean);
                            }
                        }
                    }

                    if (bannerAdverts.size() > 0) {
                        binding.rlXbannerLay.setVisibility(VISIBLE);
                        // Autoplay needs two or more banners; a single banner also has its
                        // indicator dots hidden.
                        binding.xBanner.setAutoPlayAble(bannerAdverts.size() > 1);
                        binding.xBanner.setBannerData(bannerAdverts);
                        if (bannerAdverts.size() == 1) {
                            binding.xBanner.setBannerPointGone();
                        } else {
                            binding.xBanner.setPointsIsVisible(true);
                        }
                    } else {
                        // Nothing matched a downloaded file, so the banner strip stays hidden.
                        binding.rlXbannerLay.setVisibility(GONE);
                    }

                }
            });
        } else {
            // With nothing to show, cached banner images are removed from storage.
            MediaFileUtils.deletePathIfExists(StorageDirs.getAdBannersDir());
        }
    }

    /**
     * Restarts the ticker only when a notice exists, the strip is not hidden by scrollHidden and
     * the text view still holds text; exceptions are logged and swallowed.
     */
    public void restartScroll() {
        try {
            Logger.i(tag, "setRestartScoll()");
            if (!scrollEmpty && !scrollHidden) {
                if (null != binding && null != binding.scrollTextView) {
                    if (!TextUtils.isEmpty(binding.scrollTextView.getText())) {
                        binding.scrollTextView.startScroll();
                        binding.scrollTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the ticker and hides the text view but leaves its container visible, so restartScroll
     * can bring the text back.
     */
    public void stopScroll() {
        try {
            Logger.i(tag, "setStopScoll()");
            if (scrollEmpty) {
                return;
            }
            if (null != binding && null != binding.scrollTextView) {
                // A strip that was never shown has nothing running, so it is left alone.
                if (binding.rlScrollTextViewLay.getVisibility() == VISIBLE) {

                    binding.scrollTextView.stopScroll();
                    binding.scrollTextView.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scroll_tip:
                // Repeated fast taps are ignored, and a notice without an href does nothing; a
                // blank title falls back to the server-notice string.
                if (AppUtil.isFastClick()) return;
                if (TextUtils.isEmpty(scrollHref)) return;
                if (TextUtils.isEmpty(scrollTitle)) scrollTitle = getContext().getString(R.string.sever_notice);
                if (hrefType == 1) {
                    // 第三方跳转
                    AdvertJumper.openThirdParty(getContext(), scrollHref);
                } else {
                    ShopH5Activity.gotoAdvertisement(getContext(), scrollTitle, scrollHref);
                }
                break;
            case R.id.iv_scroll_textView_close:
                binding.rlScrollTextViewLay.setVisibility(GONE);
                // Clearing the text and setting scrollEmpty means restartScroll will not bring the
                // closed notice back.
                binding.scrollTextView.setText("");
                binding.scrollTextView.stopScroll();
                binding.scrollTextView.setVisibility(View.GONE);
                scrollEmpty = true;
                break;
            case R.id.xbanner_close:
                binding.rlXbannerLay.setVisibility(GONE);
                // Autoplay is turned off as well as hiding, so the hidden banner stops cycling.
                binding.xBanner.setAutoPlayAble(false);
                break;
        }

    }
}
