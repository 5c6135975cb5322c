/*
 * Posts the device id to the cloud's share-users endpoint with the session token, then turns the
 * reply into either the list of people or the error layout. load is started on creation, by
 * pull-to-refresh and by onClick. Every answer goes through show, which also ends the refresh
 * spinner. A reply counts as a list only when its code is 2000; a request error, a reply that
 * parses to null or any other code all show the error picture.
 */
package com.sellalio.camera.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;

import app.api3.SessionHelper;
import app.http.HttpRequestBuilder;
import app.http.callback.StringCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * The people a device ("deviceId") is shared with, from the cloud. Pull down to reload; when the
 * cloud cannot be reached the error picture shows, and a tap on it tries again.
 */
public class ShareMeToFriendsActivity extends AppCompatActivity {
    public TextView meFriendTip;
    public SwipeRefreshLayout refreshLay;
    public LinearLayout rlHadDataLay;
    public ImageView ivNetErr;
    public RelativeLayout rlNetErrLay;
    public RecyclerView meFriendRv;

    /**
     * Each row shows the person's nickname, or the username when the nickname is absent or empty.
     */
    private final BaseQuickAdapter<JSONObject, BaseViewHolder> adapter =
            new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.share_to_friend_item) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, JSONObject user) {
                    String nickname = user.getString("nickname");
                    holder.setText(R.id.share_friend_title,
                            nickname == null || nickname.isEmpty() ? user.getString("username") : nickname);
                }
            };
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metofriend);
        // Binds the public view fields from the layout; they are used right after, so this must
        // follow setContentView.
        ButterKnife.bind(this);
        // Read once, so every reload sends this same id.
        deviceId = getIntent().getStringExtra("deviceId");
        meFriendRv.setLayoutManager(new LinearLayoutManager(this));
        meFriendRv.setAdapter(adapter);
        refreshLay.setOnRefreshListener(this::load);
        load();
    }

    /** The error picture was tapped: try again. */
    public void onClick() {
        load();
    }

    private void load() {
        JSONObject body = new JSONObject();
        body.put("device_id", deviceId);
        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceShareUsersUrl)
                .addParam("app_key", "YOUR_APP_KEY")
                .addParam("app_secret", "YOUR_APP_SECRET")
                .addParam("access_token", AppConfig.accessToken)
                .content(body.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        show(null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject answer = JSONObject.parseObject(response);
                        // Anything but code 2000 is handed to show as null, the failure case.
                        show(answer != null && answer.getIntValue("code") == 2000 ? answer.getJSONArray("users") : null);
                    }
                });
    }

    private void show(JSONArray users) {
        // Stopped on both paths so a pull-down never leaves the spinner running.
        refreshLay.setRefreshing(false);
        // Exactly one of the two layouts is visible: the error one for null, and the data one
        // otherwise, including for an empty list.
        rlNetErrLay.setVisibility(users == null ? View.VISIBLE : View.GONE);
        rlHadDataLay.setVisibility(users == null ? View.GONE : View.VISIBLE);
        if (users == null) {
            return;
        }
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            list.add(users.getJSONObject(i));
        }
        // Replaces the whole list, so a reload never appends to an older one.
        adapter.setList(list);
        // An empty array shows the no-share text; otherwise the count is shown, so three people
        // give live_share_count filled with 3.
        meFriendTip.setText(list.isEmpty() ? getString(R.string.live_share_none)
                : getString(R.string.live_share_count, list.size()));
    }
}
