/*
 * Fetches advert categories from one CMS advert endpoint (the launch splash, home banners and
 * server notices) and a server failure notice from a separate endpoint. For the splash,
 * loadSplashGuide caches the whole response JSON in the appLoading preferences. It downloads the
 * first advert's image only when the key built from resource id plus version differs from the
 * stored key. After a download finishes, the key and file path are stored, and any response
 * without a usable advert clears both. Banners go to a BannerCallback supplied by the caller,
 * while notices and failure notices go to the SplashGuideCallback listener.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse;
import com.sellalio.camera.bean.SplashGuideBean;

import app.banner.BannerCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.DownloadListener;
import app.http.callback.JsonCallback;
import app.callback3.SplashGuideCallback;
import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StorageDirs;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class SplashGuideManager {

    /**
     * Serves both as the preference file name and as the key under which the cached response JSON
     * is kept.
     */
    private static String prefName = "appLoading";
    /**
     * Null when the no-argument constructor is used; only loadServerNotices and
     * loadServerFailureNotice read it.
     */
    public SplashGuideCallback listener;

    public static String getPrefName() {
        return prefName;
    }

    /**
     * Names the local file after the key and takes the extension as the part after the first dot
     * of the URL's last segment, so ".../ad.tar.gz" gives "tar". A name with no dot makes index 1
     * throw, which the catch swallows, so no download starts and nothing is stored.
     */
    private void downloadSplashImage(String resource_path, String appLoadingKey) {
        try {
            String[] split = resource_path.split("/");
            String imageName = split[split.length - 1];
            String ext = (imageName.split("\\."))[1];
            String SPLASH_IMAGE_PATH = StorageDirs.getAdSplashDir() + appLoadingKey + "." + ext;
            HttpRequestBuilder.downloader().download(resource_path, new File(SPLASH_IMAGE_PATH), new DownloadListener() {
                @Override
                public void onFailed(String response) {
                    Logger.i("SplashActivity", "SPLASH_GUIDE::onDownloadFailed:");
                }

                @Override
                public void onProgress(int progress) {
                    Logger.i("SplashActivity", "SPLASH_GUIDE::onDownloading:" + progress);
                }

                @Override
                public void onFile(File file) {
                    // The key is written only once the file has arrived, so a failed download
                    // leaves the old key and the next loadSplashGuide sees a mismatch and tries
                    // again.
                    SpUtils.putString(prefName, "appLoadingKey", appLoadingKey);
                    // The file path is stored under the key's own value, so a reader first gets
                    // appLoadingKey and then uses it as the lookup key.
                    SpUtils.putString(prefName, appLoadingKey, file.getPath());
                    Logger.i("SplashActivity", "SPLASH_GUIDE::onDownloadSuccess:" + file.getPath());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first list entry and the first advert inside it are ever used. Request errors are
     * only logged and leave the cache untouched.
     */
    public void loadSplashGuide() {
        HttpRequestBuilder.get().url(ApiUrls.cmsAdvertGetUrl).addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET").addParam("category_codes", "app_loading")
                .addParam("locale", AppConfig.locale).build().execute(new JsonCallback<SplashGuideBean>(new GsonParser()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i("SplashActivity", "SPLASH_GUIDE::onError:" + e.getMessage());
            }

            @Override
            public void onResponse(SplashGuideBean splashGuideBean, int id) {
                Logger.i("SplashActivity", "SPLASH_GUIDE::onResponse:" + new Gson().toJson(splashGuideBean));
                if (null != splashGuideBean) {
                    if (splashGuideBean.getCode() == 2000) {
                        List<SplashGuideBean.ListBean> list = splashGuideBean.getList();
                        if (null != list && list.size() > 0) {
                            List<SplashGuideBean.ListBean.AdvertsBean> adverts = list.get(0).getAdverts();
                            if (null != adverts && adverts.size() > 0) {
                                SplashGuideBean.ListBean.AdvertsBean advertsBean = adverts.get(0);
                                if (advertsBean != null) {
                                    // The full response is cached before the key check, so it is
                                    // refreshed even when no download follows.
                                    SpUtils.putString(prefName, prefName, new Gson().toJson(splashGuideBean));
                                    // Holds the key stored after the last finished download, or
                                    // empty when there is none or it was cleared.
                                    String resource_verDev = SpUtils.getString(prefName, "appLoadingKey", "");
                                    String resource_ver = advertsBean.getResource_ver();
                                    // The key joins resource id and version as strings, so id 7
                                    // with version 3 gives "73", and a new version or a new advert
                                    // changes the key.
                                    String appLoadingKey = advertsBean.getResource_id() + resource_ver;
                                    Logger.i("SplashActivity", "SPLASH_GUIDE appLoadingKey" + appLoadingKey);
                                    // download only when the cached advert differs from the current one
                                    if (("").equals(resource_verDev) || !appLoadingKey.equals(resource_verDev)) {
                                        // A null or empty resource path clears both cached values
                                        // instead of downloading.
                                        if (null != advertsBean.getResource_path() && !("").equals(advertsBean.getResource_path())) {
                                            startDownload(SplashGuideManager.this, advertsBean.getResource_path(), appLoadingKey);
                                        } else {
                                            Logger.i("SplashActivity", "SPLASH_GUIDE 没有新广告,删除缓存1");
                                            SpUtils.putString(prefName, "appLoadingKey", "");
                                            SpUtils.putString(prefName, prefName, "");
                                        }
                                    }
                                } else {
                                    // A null first advert clears both cached values, as do the
                                    // empty-list, non-2000 and null-response branches below.
                                    Logger.i("SplashActivity", "SPLASH_GUIDE 没有新广告,删除缓存2");
                                    SpUtils.putString(prefName, "appLoadingKey", "");
                                    SpUtils.putString(prefName, prefName, "");
                                }
                            } else {
                                Logger.i("SplashActivity", "SPLASH_GUIDE 没有新广告,删除缓存3");
                                SpUtils.putString(prefName, "appLoadingKey", "");
                                SpUtils.putString(prefName, prefName, "");
                            }
                        } else {
                            Logger.i("SplashActivity", "SPLASH_GUIDE 没有新广告,删除缓存4");
                            SpUtils.putString(prefName, "appLoadingKey", "");
                            SpUtils.putString(prefName, prefName, "");
                        }
                    } else {
                        Logger.i("SplashActivity", "SPLASH_GUIDE 没有新广告,删除缓存5");
                        SpUtils.putString(prefName, "appLoadingKey", "");
                        SpUtils.putString(prefName, prefName, "");
                    }
                } else {
                    Logger.i("SplashActivity", "SPLASH_GUIDE 没有新广告,删除缓存5");
                    SpUtils.putString(prefName, "appLoadingKey", "");
                    SpUtils.putString(prefName, prefName, "");
                }
            }

        });
    }

    public SplashGuideManager() {
    }

    public SplashGuideManager(SplashGuideCallback listener) {
        this.listener = listener;
    }

    /**
     * Calls onGuideSelected with the first list entry when its adverts list is non-null, even if
     * that list is empty. It passes null when the list is missing or empty, or when the first
     * entry or its adverts are null. A null or non-2000 response gives no callback, and any
     * exception inside is caught and printed.
     */
    public void loadBanners(BannerCallback bannerCallback) {
        HttpRequestBuilder.get().url(ApiUrls.cmsAdvertGetUrl).addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET").addHeader("access_token", AppConfig.accessToken)
                .addParam("category_codes", "app_banner").addParam("locale", AppConfig.locale).build()
                .execute(new JsonCallback<SplashGuideBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("SplashActivity", "onError::::" + e.getMessage());
                    }

                    @Override
                    public void onResponse(SplashGuideBean adBean, int id) {
                        try {
                            Logger.i("LoadAdHelper", "AdDownloadMannager onResponse::首页列表上的广告数据请求::" + new Gson().toJson(adBean));
                            if (null != adBean && adBean.getCode() == 2000) {
                                if (adBean.getList() != null && adBean.getList().size() > 0) {
                                    if (null != adBean.getList().get(0) && null != adBean.getList().get(0).getAdverts()) {
                                        if (null != bannerCallback) {
                                            bannerCallback.onGuideSelected(adBean.getList().get(0));
                                        }
                                    } else {
                                        if (null != bannerCallback) {
                                            bannerCallback.onGuideSelected(null);
                                        }
                                    }
                                } else {
                                    if (null != bannerCallback) {
                                        bannerCallback.onGuideSelected(null);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Passes every parsed response to listener.onSucc, including non-2000 codes; transport errors
     * are only logged.
     */
    public void loadServerNotices() {
        HttpRequestBuilder.get().url(ApiUrls.cmsAdvertGetUrl).addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET").addHeader("access_token", AppConfig.accessToken)
                .addParam("category_codes", "app_servernotice").addParam("locale", AppConfig.locale).build()
                .execute(new JsonCallback<SplashGuideBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("LoadAdHelper", "loadSeverNoticeData onError::::" + e.getMessage());
                    }

                    @Override
                    public void onResponse(SplashGuideBean adBean, int id) {
                        Logger.i("LoadAdHelper", "loadSeverNoticeData onResponse::::" + new Gson().toJson(adBean));
                        if (null != listener) {
                            listener.onSucc(adBean);
                        }
                    }
                });
    }

    /***
     * 获取当前服务器状态
     */
    public void loadServerFailureNotice() {
        // Posts type 2 with the locale, the username stored under key user0 (empty if none) and a
        // firm id, without the app key, secret or token headers.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 2);
        jsonObject.put("locale", AppConfig.locale);
        jsonObject.put("username", SpUtils.getString("Info_Login", "user0", ""));
        jsonObject.put("firm_id", "YOUR_FIRM_ID");
        String bodyJson = jsonObject.toJSONString();
        Logger.i("LoadAdHelper", "loadSeverNoticeDataNew FAILURE_URL_SCOOL::::" + ApiUrls.serverFailureProclamationFailureUrl + ",,,bodyJson:" + bodyJson);
        HttpRequestBuilder.postString().
                mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.serverFailureProclamationFailureUrl).content(bodyJson).build()
                .execute(new JsonCallback<ServerFailureResponse>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("LoadAdHelper", "loadSeverNoticeDataNew onError::::" + e.getMessage());
                    }

                    @Override
                    public void onResponse(ServerFailureResponse response, int i) {
                        Logger.i("LoadAdHelper", "loadSeverNoticeDataNew onResponse::::" + new Gson().toJson(response));
                        // onFailure receives every parsed response, whatever its content;
                        // transport errors never reach the listener.
                        if (null != listener) {
                            listener.onFailure(response);
                        }
                    }
                });
    }

    /**
     * Static bridge the response callback uses to start the private download on the given
     * instance.
     */
    public static void startDownload(SplashGuideManager dev, String resource_path, String appLoadingKey) {
        dev.downloadSplashImage(resource_path, appLoadingKey);
    }
}
