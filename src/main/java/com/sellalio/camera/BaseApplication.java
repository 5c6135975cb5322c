/*
 * Sets up the whole app process at startup. Static state (a cached thread pool, a main-thread
 * handler, the instance and its context) is ready before any other startup step runs. onCreate
 * sets up storage, key-value storage, the ORM, activity tracking and HTTPS, then starts the native
 * camera library. The native library's log config and certificate files are copied from assets on
 * threadPool. Crash reporting, push and analytics are started by initThirdPartySdks, but only once
 * the user has agreed to the privacy terms, and isMainProcess applies the same check.
 */
package com.sellalio.camera;

import MNSDK.MNJni;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.multidex.MultiDex;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig;
import com.heytap.msp.push.HeytapPushManager;
import com.torvera.pelnorex.MyReactApplication;
import com.sellalio.camera.binding.adapter.BaseComponent;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.vivo.push.PushClient;

import net.ellazo.NetManager;

import app.common.AppStatusManager;
import app.common.ActivityStack;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpConfig;

import app.push.AppProcessHelper;
import app.push.UmengPushManager;

import app.camera.support.CountryDomainManager;

import org.litepal.LitePal;

import util.AppConstants;
import app.util.StorageDirs;
import app.util.AppConfig;
import app.util.Logger;
import app.util.AutoStartHelper;
import app.util.FileUtil;

import popup.PopupManager;

import app.preview.PreviewUtils;

public class BaseApplication extends MyReactApplication {

    private static final String TAG = "BaseApplication";

    /**
     * Created in the static block, so it exists before onCreate. It runs the native SDK file setup
     * off the main thread. Being a cached pool, it creates threads on demand and reuses idle ones.
     */
    public static ExecutorService threadPool ;
    public static boolean isInitialized = false;
    public static boolean isDebugMode = false;

    private static BaseApplication instance;
    private static Context appContext;

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    public static Handler mainHandler;

    /**
     * Stays null until onCreate builds the ActivityStack, so it must not be read earlier.
     */
    public ActivityStack dataComponent = null;

    /**
     * Returns null until onCreate has run, as does getInstance.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    static {
        threadPool = Executors.newCachedThreadPool();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the name of the process with the given pid, or null if the file cannot be read or
     * any error is thrown.
     */
    private String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The first line of /proc/<pid>/cmdline holds the process name followed by NUL
            // padding. trim() removes the padding because it strips all characters up to U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before any class from a secondary dex file is loaded, so it cannot be
        // moved into onCreate.
        MultiDex.install(this);
    }

    public void initThirdPartySdks() {
        PreviewUtils.checkCurrentBackground();
        PopupManager.init(this);

        UmengPushManager.initPush(getApplicationContext());

        String packageName = appContext.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        strategy.setDeviceModel(Build.MODEL);
        // A null name counts as the main process. Uploads are enabled only when the name is
        // unknown or equals the package name, so secondary processes such as push services do not
        // upload.
        if (processName == null || processName.equals(packageName)) {
            strategy.setUploadProcess(true);
        } else {
            strategy.setUploadProcess(false);
        }

        //腾讯bugly日志抓取
        HttpConfig.getInstance().setLogEnabled(false);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // 初始化 TikTok OpenSDK
        if (!TextUtils.isEmpty("")) {
            TikTokOpenConfig config = new TikTokOpenConfig("");
            TikTokOpenApiFactory.init(config);
        }

        if (AutoStartHelper.isOppo() && !TextUtils.isEmpty("")){
            //OPPO推送
            HeytapPushManager.init(this, true);
        } else if (AutoStartHelper.isMeizu() && !TextUtils.isEmpty("")) {
            //魅族推送
        } else if (AutoStartHelper.isVivo() && !TextUtils.isEmpty("")) {
            //注册vivo推送
            try {
                PushClient.getInstance(getApplicationContext()).initialize();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //友盟推送
        if (!TextUtils.isEmpty("YOUR_UMENG_APP_KEY")) {
            // In the main process Umeng is started on a separate new thread so onCreate is not
            // blocked. Other processes start it on the calling thread.
            if(UMUtils.isMainProgress(this)){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UmengPushManager.initUmeng(getApplicationContext());
                        UMConfigure.setLogEnabled(false);
                    }
                }).start();

            }else{
                UmengPushManager.initUmeng(getApplicationContext());
            }
        }
    }


    /**
     * 判断是否主进程
     */
    public boolean isMainProcess() {
        try {

            // Until the user agrees to the privacy terms this always reports false, even in the
            // real main process.
            if (!AppProcessHelper.getInstance(this).isPrivacyAgreed()) {
                return false;
            }

            ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            if (list == null) {
                return false;
            }

            String pkgName = getPackageName();
            final int pid = android.os.Process.myPid();
            // Returns true only if the entry whose pid is ours has a process name equal to the
            // package name. A null process list or any exception gives false.
            for (ActivityManager.RunningAppProcessInfo appProcess : list) {
                if (appProcess.pid == pid) {
                    if (pkgName.equals(appProcess.processName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * The log path is set before native logging is switched on, and both paths end up set before
     * the method returns. It runs on threadPool via initNativeSdkAsync.
     */
    private void initNativeSdk() {
         // config.ini文件和 PEM文件 存放路径。获取外部文件目录
        setupLogPath(StorageDirs.getMnsdkLogDir());
        setupPemPath(StorageDirs.getPemDir());
        // 开启日志
        MNJni.SetPrintLogEnable(1);
        Logger.i(TAG, "======= MNJni.SetPrintLogEnable()  =======");
    }

    private void setupLogPath(String mnsdkLogDir) {
        try {
            // The name is built by plain concatenation, so mnsdkLogDir must end with a path
            // separator or the check looks for a file beside the folder.
            String fileName = mnsdkLogDir + "config.ini";
            File file = new File(fileName);
            // 检测文件是否存在，不存在就从 Assets 目录拷贝
            if (!file.exists()) {
                // The whole MNSDKLog asset folder is copied only when config.ini is missing, so
                // existing files are not overwritten on later launches.
                FileUtil.copyAssetFolder(getApplicationContext(), "MNSDKLog", mnsdkLogDir);
            }

            // Here File(parent, child) adds the separator itself; the "log" subfolder is created
            // if missing. Any exception is swallowed, and the native log path is then left unset.
            file = new File(mnsdkLogDir, "log");
            if (!file.exists()) {
                file.mkdirs();
            }

            MNJni.SdkSetLogPath(mnsdkLogDir);
            Logger.i(TAG, "配置 config.ini 日志文件成功 => " + fileName);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupPemPath(String pemFileDir) {
        try {
            String fileName = pemFileDir + "cacert.pem";
            File file = new File(fileName);
            // 检测文件是否存在，不存在就从 Assets 目录拷贝
            if (!file.exists()) {
                Logger.i(TAG, fileName + " 文件不存在，拷贝文件");
                //拷贝pem文件
                FileUtil.copyAssetFolder(getApplicationContext(), "PEM", pemFileDir);
                // The PEM path is passed to the native library only if the copy actually produced
                // cacert.pem. A failed copy leaves it unset without an error.
                if (new File(fileName).exists()) {
                    MNJni.SetPEMPath(fileName);
                    Logger.i(TAG, "拷贝文件成功，设置PEM文件成功 ==>" + fileName);
                }
            } else {
                MNJni.SetPEMPath(fileName);
                Logger.i(TAG, "文件已经存在，设置PEM文件成功 ==>" + fileName);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initNativeSdkAsync() {
        // Returns at once. The file copying and native setup run later on the pool, so code right
        // after this cannot assume the paths are set.
        threadPool.execute(this::initNativeSdk);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance and getAppContext work for every initialiser below.
        instance = this;
        appContext = getApplicationContext();
        AppConfig.context = AppConfig.appContext = appContext;
        // StorageDirs needs the application before getMmkvDir can give the directory that MMKV is
        // initialised with.
        StorageDirs.setApplication(this);

        DataBindingUtil.setDefaultComponent(new BaseComponent());
        MMKV.initialize(StorageDirs.getMmkvDir());
        CountryDomainManager.getInstance().addListener(null);

        /** ORM */
        LitePal.initialize(this);

        dataComponent = new ActivityStack();
        AppStatusManager.init(this);

        // 以空的 VmPolicy 替换默认策略，不检测 file:// Uri 暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // Runs before MNJni.Init and the async native setup. The native calls below run after
        // MNJni.Init.
        NetManager.getInstance().configureHttps();

        /** 初始化 JNI */
        MNJni.Init();
        //初始化原生 SDK
        this.initNativeSdkAsync();
        String brand = Build.BRAND; // 品牌
        String device = Build.MODEL; // 手机机型
        Logger.print(TAG, "SetSocketMode, MODEL==>" + brand + " " + device);
        /** 部分机型设置为socket模式 */
        if (Arrays.asList(AppConstants.MANUFACTURES_SOCKET_MODE).contains(device) || AutoStartHelper.isXiaomi(this) || AutoStartHelper.isRedmi(this)) {
            // Socket mode is enabled when the device model is in MANUFACTURES_SOCKET_MODE or the
            // device is Xiaomi or Redmi.
            MNJni.SetSocketMode(1);
        }

        // With a handler set, RxJava passes errors that cannot be delivered to it instead of
        // throwing them on the current thread. Here they are only logged, so they do not crash the
        // app.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.print(TAG, "MNDevConfigManager RxJavaPlugins   throw " + throwable.getMessage());
            }
        });

        //判断是否同意协议
        initSdksIfAgreed();

        Logger.printDetail(TAG, "", "BaseApplication   onCreate() .....");
    }

    private void initSdksIfAgreed() {
        // Third-party SDKs start here only if privacy consent was already given. Otherwise nothing
        // is started by onCreate.
        if (AppProcessHelper.getInstance(this).isPrivacyAgreed()) {
            initThirdPartySdks();
        }
    }
}
