/*
 * Loads the bind-type list into a BindTypeAdapter that starts empty, once in onCreate and again on
 * each pull-to-refresh. Each load posts an empty JSON body with the session's access token in the
 * headers, on an IO thread. The result is handled on the main thread, where it either replaces the
 * adapter's list or shows a toast. Every request is held in `disposables`, which onDestroy clears.
 */
package com.sellalio.camera.activity.adddev;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.AddDeviceBean;
import com.sellalio.camera.activity.adddev.mvp.bindtype.BindTypeAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityAddBindTypeBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.ToastUtil;
import http.HttpConfig;
import net.ellazo.NetManager;

/**
 * Lists the ways a camera can be put on the network (its icon, name and description), as the
 * cloud gives them; pulling the list down loads it again.
 */
public class AddBindTypeActivity extends BaseActivity {
    /** The bind-type list endpoint (MNKTApi.getBindType) in the Observable form Java callers use. */
    interface BindTypeApi {
        /**
         * The body is sent as JSON and the headers are passed per call, so each request carries
         * the current access token.
         */
        @POST("/api/v3/app/bind_device_type/list")
        Observable<AddDeviceBean> getBindType(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    }

    private ActivityAddBindTypeBinding binding;
    private BindTypeAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBindTypeBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        setTvTitle(getString(R.string.bind_type_name));
        adapter = new BindTypeAdapter(this, new ArrayList<>());
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(adapter);
        binding.sr.setOnRefreshListener(this::loadBindTypes);
        loadBindTypes();
    }

    /**
     * Pull-to-refresh and the first load both call this method, so each outcome below must stop
     * the refresh spinner.
     */
    private void loadBindTypes() {
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        headers.put("access_token", AppConfig.accessToken);
        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        // Points the shared HttpConfig at the REST root only when it holds no base URL or a
        // different one, before the service is created.
        if (httpUrl == null || !httpUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // The endpoint gets an empty JSON object, so the list depends only on the headers.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        disposables.add(NetManager.getInstance().getRetrofit().create(BindTypeApi.class).getBindType(headers, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    binding.sr.setRefreshing(false);
                    // Only a 2000 code with non-null data replaces the rows. Any other answer
                    // leaves the earlier rows in place and toasts the server's message.
                    if (bean.getCode() == 2000 && bean.getData() != null) {
                        adapter.setList(bean.getData());
                    } else {
                        ToastUtil.showToastPosted(bean.getMsg());
                    }
                }, throwable -> {
                    binding.sr.setRefreshing(false);
                    // A network or parse failure shows a generic error toast, and the list is left
                    // as it was.
                    ToastUtil.showToastPosted(getString(R.string.net_err));
                }));
    }

    @Override
    public void onDestroy() {
        // Clearing disposes of requests still in flight, so no callback touches the binding or the
        // adapter after the screen is gone.
        disposables.clear();
        super.onDestroy();
    }
}
