/*
 * Shows diagnostic data about the server connections of the app and of the user's devices, read
 * from the MNJni native layer and two HTTP requests. On the first view creation it fills the
 * app-level server labels at once and starts a thread that posts connection status and SDK version
 * through ServerStatusHandler. It also requests the cloud device list through DevListHelper and
 * fetches a cluster string. When the list arrives, a worker thread links each device, waits, reads
 * each device's server info and hands the filtered list to the adapter on the UI thread. The
 * loading dialog closes on a list error or on that refresh.
 */
package com.sellalio.camera.modules.person.picture;

import MNSDK.MNJni;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevListSortBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;

import app.callback3.DevListSortCallback;

import app.popup.DeviceLinker;
import app.popup.LoadingDialog;

import app.api3.DevListHelper;

import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;
import app.util.ToastUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DevSeverFragment extends Fragment implements DevListSortCallback {
    @BindView(R.id.app_name)
    public TextView appName;
    @BindView(R.id.sdk_rest)
    public TextView sdkRest;
    @BindView(R.id.sdk_etsmo)
    public TextView sdkEtsmo;
    @BindView(R.id.sdk_idmmo)
    public TextView sdkIdmmo;
    @BindView(R.id.ip_rv)
    public RecyclerView ipRv;
    @BindView(R.id.ets_ip)
    public TextView etsIp;
    @BindView(R.id.idm_ip)
    public TextView idmIp;
    @BindView(R.id.ets_online)
    public TextView etsOnline;
    @BindView(R.id.sdk_version)
    public TextView sdkVersion;
    @BindView(R.id.server_blue)
    public TextView serverBlue;
    @BindView(R.id.etsport)
    public TextView etsport;
    @BindView(R.id.idmport)
    public TextView idmport;
    /**
     * First filled with the whole fetched list, then replaced by fetchServerInfos with the entries
     * whose type is not 3. It is read by refreshAdapter.
     */
    public List<DevicesBean> cloudDevList = new ArrayList<>();
    /**
     * Output holder passed to GetAppServerInfo in onCreateView.
     */
    public MNJni.MNServerInfo mnServerInfo;
    public BaseRecyclerAdapter<DevicesBean> beanBaseRecyclerAdapter;
    private View mRootView;
    public Unbinder unbinder;
    /**
     * True until the first onDestroyView, and gates all setup and network work in onCreateView.
     */
    public boolean isGO = true;
    private DevListHelper devListsHelper; // 获取云端设备
    private LoadingDialog zProgressHUD;

    /**
     * Handler() with no looper argument binds to the looper of the thread that constructs the
     * fragment.
     */
    public DevSeverFragment.ServerStatusHandler myHandler = new DevSeverFragment.ServerStatusHandler(DevSeverFragment.this);
    public String versionName;


    /**
     * Called on a worker thread. The native results go into a Bundle and reach the views only
     * through myHandler. The server lookup host is "iot" joined to the saved login country, or to
     * AppConfig.defaultCountry if none is saved.
     */
    private void sendServerStatus() {
        int ETSStatus = MNJni.GetEtsConnectionStatus();
        int IDMStatus = MNJni.GetP2pConnectionStatus();
        String c = SpUtils.getString(AppConfig.prefsFile, "logincounty", AppConfig.defaultCountry);
        String severIp = MNJni.GetServerIP("iot" + c);
        String sdkVeersion = MNJni.GetVersion();
        Bundle b = new Bundle();
        b.putInt("etsStatus", ETSStatus);
        b.putInt("idmStatus", IDMStatus);
        b.putString("severIp", severIp);
        b.putString("version", sdkVeersion);
        Message message = Message.obtain();
        message.setData(b);
        myHandler.sendMessage(message);
    }

    public static class ServerStatusHandler extends Handler {
        /**
         * Weak reference, so a pending message does not keep a discarded fragment alive.
         */
        private final WeakReference<DevSeverFragment> fragmentRef;

        public ServerStatusHandler(DevSeverFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message is dropped once the fragment has been collected.
            DevSeverFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Bundle reply = msg.getData();
            if (reply == null) {
                return;
            }
            // If the view was unbound after the message was sent, the bound TextViews are null.
            // The exception is then caught and printed instead of crashing.
            try {
                int etsStatus = reply.getInt("etsStatus");
                int idmStatus = reply.getInt("idmStatus");
                String serverIP = reply.getString("severIp");
                String sdkVersion = reply.getString("version");
                fragment.etsOnline.setText("ets is online:" + etsStatus + ",\nidm is online:" + idmStatus + " \nServerIP:" + serverIP);
                fragment.sdkVersion.setText("SDK Version:" + sdkVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Touches the dialog and adapter, so it runs only through runOnUiThread from fetchServerInfos.
     */
    private void refreshAdapter() {
        if (zProgressHUD != null){
            zProgressHUD.dismiss();
        }
        beanBaseRecyclerAdapter.setData(cloudDevList);
    }

    /**
     * Blocks its thread for 200 ms per device plus 3000 ms, so 10 devices take at least 5 seconds
     * before any server info is read.
     */
    private void fetchServerInfos(List data) {

        //唤醒设备  连接到设备
        for (int i = 0; i < cloudDevList.size(); i++) {
            // Devices of type 2 are not linked. Authority 0 passes false as the second link
            // argument, and any other value passes true.
            if (cloudDevList.get(i).getType() != 2) {
                boolean canARP = cloudDevList.get(i).getAuthority() != 0;
                DeviceLinker.linkToDevice(cloudDevList.get(i).getSn(), canARP);
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Rebuilt from data, a separate list from cloudDevList, so clearing does not lose the
        // entries being iterated.
        cloudDevList.clear();
        for (int i = 0; i < data.size(); i++) {
            MNJni.MNServerInfo serverInfo = new MNJni.MNServerInfo();
            // The native call's return value replaces the freshly created holder.
            serverInfo = MNJni.GetDeviceServerInfo(((DevicesBean) data.get(i)).getSn(), serverInfo);
            // Type 3 devices are queried but left out of the displayed list.
            if (((DevicesBean) data.get(i)).getType()!=3){
                ((DevicesBean) data.get(i)).setMnServerInfo(serverInfo);
                cloudDevList.add(((DevicesBean) data.get(i)));
            }
        }

        // The fragment may have been detached during the sleeps; then the refresh is skipped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(this::refreshAdapter);
    }

    public static DevSeverFragment newInstance() {
        DevSeverFragment fragment = new DevSeverFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated once without a parent and reused on later view creations.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.activity_severip, null);
        }

        unbinder = ButterKnife.bind(this, mRootView);

        if (isGO) {

            appName.setText(getString(R.string.app_mn_name) + " V:5.7.3");
            sdkRest.setText("APP rest domain:" + ApiUrls.restBaseUrl);

            // The native status calls run off the calling thread, and their results come back
            // through myHandler.
            new Thread(() -> {
                sendServerStatus();
            }).start();


            mnServerInfo = new MNJni.MNServerInfo();
            // The returned holder supplies the six app-level ETS and IDM labels below.
            MNJni.MNServerInfo appServerInfo = MNJni.GetAppServerInfo(mnServerInfo);

            etsIp.setText("APP ETS IP:" + appServerInfo.EtsIP);
            idmIp.setText("APP IDM IP:" + appServerInfo.IdmIP);
            sdkIdmmo.setText("APP IDM domain:" + appServerInfo.IdmDomain);
            sdkEtsmo.setText("APP ETS domain:" + appServerInfo.EtsDomain);
            etsport.setText("App ETS PORT: " + appServerInfo.EtsPort);
            idmport.setText("App IDM PORT:" + appServerInfo.IdmPort);


            // Starts empty and is filled only by refreshAdapter. Every item it receives has had
            // setMnServerInfo called in fetchServerInfos.
            beanBaseRecyclerAdapter = new BaseRecyclerAdapter<DevicesBean>(getActivity(), new ArrayList<>(), R.layout.ip_dev_item) {
                @Override
                public void convert(BaseViewHolder holder, DevicesBean devicesBean) {
                    // MnServerInfo 的设备服务器信息
                    holder.setText(R.id.ip_dev_name, "dev name：" + devicesBean.getDev_name());
                    holder.setText(R.id.ip_dev_sn, "dev sn:" + devicesBean.getSn());
                    MNJni.MNServerInfo deviceMnServerInfo = devicesBean.getMnServerInfo();
                    holder.setText(R.id.ip_dev_etsip, "dev EtsIP:" + deviceMnServerInfo.EtsIP);
                    holder.setText(R.id.ip_dev_idmip, "dev IdmIP:" + deviceMnServerInfo.IdmIP);
                    holder.setText(R.id.ip_dev_p2p_type, "dev p2p type:" + deviceMnServerInfo.P2pType);
                    String deviceIdmDomain = deviceMnServerInfo.IdmDomain;
                    String deviceEtsDomain = deviceMnServerInfo.EtsDomain;
                    holder.setText(R.id.ip_dev_etsdomain, "dev ets domain:" + deviceEtsDomain);
                    holder.setText(R.id.ip_dev_idmdomain, "dev idm domain:" + deviceIdmDomain);
                    holder.setText(R.id.tsip, "ts ip:" + deviceMnServerInfo.tsIP);
                    holder.setText(R.id.tsport, "ts port:" + deviceMnServerInfo.tsPort);
                    holder.setText(R.id.loccalPort, "localPort:" + deviceMnServerInfo.LocalPort);
                    Logger.info("P2pType", String.valueOf(deviceMnServerInfo.P2pType));

                }

            };
            beanBaseRecyclerAdapter.openLoadAnimation(false);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            ipRv.setLayoutManager(linearLayoutManager);
            ipRv.setAdapter(beanBaseRecyclerAdapter);

            zProgressHUD = new LoadingDialog(getActivity());
            zProgressHUD.setColor(R.color.style_blue_2_color);
            // The dialog stays until refreshAdapter or onErrorDevListsData dismisses it, or until
            // this timeout ends.
            zProgressHUD.setTimeout(40000);
            zProgressHUD.show();
            // Results come back through onSuccDevListSortData or onErrorDevListsData, because this
            // fragment is the callback.
            devListsHelper = new DevListHelper(this);
            devListsHelper.getDevList();


            // Independent of the device list. The response text is shown as it is received.
            HttpRequestBuilder.newRequest()
                    .url(ApiUrls.userClusterUrl)
                    .addParam("app_key", "YOUR_APP_KEY")
                    .addParam("app_secret", "YOUR_APP_SECRET")
                    .addParam("access_token", AppConfig.accessToken)
                    .build()
                    .execute(new JsonCallback<String>(new GsonParser()) {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Logger.debug("ClusterUerHelper", "onError==>" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Logger.debug("ClusterUerHelper", "onResponse==>" + response);
                            // The response may arrive after onDestroyView has nulled the bound
                            // fields.
                            if (serverBlue != null) {
                                serverBlue.setText("服务器新老排查：" + response);
                            }
                        }
                    });

        }


        // Detaches the cached root from any earlier parent so it can be attached again.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        return mRootView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (devListsHelper != null) {
            // devListsHelper exists only if the first onCreateView ran its setup.
            devListsHelper.clear2();
        }

        // Later onCreateView calls then skip all setup and requests.
        isGO = false;
        unbinder.unbind();

    }


    @Override
    public void onErrorDevListsData(String errMsg) {
        if (zProgressHUD != null){
            zProgressHUD.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err));
    }

    @Override
    public void onSuccDevListSortData(DevListSortBean devListSortBean) {
        // A null result is ignored, leaving the dialog open until its timeout.
        if (devListSortBean != null) {
            List data = devListSortBean.getDevices();
            cloudDevList.clear();
            cloudDevList.addAll(data);
            // fetchServerInfos sleeps for seconds, so it runs on its own thread.
            new Thread(() -> {
                fetchServerInfos(data);
            }).start();

        }

    }
}
