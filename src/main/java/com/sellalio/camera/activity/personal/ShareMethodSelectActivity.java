/*
 * Lists the accounts one device is shared with and offers the two ways to share it further. The
 * device comes serialized in the intent and is passed on unchanged to every screen opened from
 * here. The account list is fetched from the cloud's share-users endpoint on each resume and drawn
 * through displayName and a watch count. QR sharing goes through ShareQrCodeImageHelper, which
 * reports back through the DataChunkCallback methods onData and onError.
 */
package com.sellalio.camera.activity.personal;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.presenter.ShareQrCodeImageHelper;

import java.util.ArrayList;
import java.util.List;

import app.api3.SessionHelper;
import app.callback3.DataChunkCallback;
import app.camera.support.AuthorityFlags;
import app.http.HttpRequestBuilder;
import app.http.callback.StringCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.ToastUtil;
import okhttp3.Call;
import org.jetbrains.annotations.Nullable;

/**
 * Shares one device ("device_info", from MyShareFragment): the accounts it is shared with (a tap
 * opens ShareUserInfoActivity for that account), sharing with an account (ShareWithUserNameActivity)
 * and sharing by QR code, which shows the cloud's invitation code for live video.
 */
public class ShareMethodSelectActivity extends BaseActivity implements DataChunkCallback {
    public View lineView;
    public RecyclerView recycler;
    public TextView tvNoshareHistory;
    public RelativeLayout rlRecyclerLay;
    public LinearLayout llBottomLay;

    private DevicesBean device;
    private BaseRecyclerAdapter<JSONObject> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_share_method_select);
        // Read before anything else because the title, the list request and every later intent use
        // it.
        device = (DevicesBean) getIntent().getSerializableExtra("device_info");
        setTvTitle(device.getDev_name());
        adapter = new BaseRecyclerAdapter<JSONObject>(this, new ArrayList<>(), R.layout.item_recently_shared) {
            @Override
            public void convert(BaseViewHolder holder, JSONObject user) {
                holder.setText(R.id.tv_shared_name, displayName(user));
                // The count comes from the user's watch_times field; getIntValue gives 0 when it
                // is absent.
                holder.setText(R.id.tv_shared_time, getString(R.string.share_watch_times, user.getIntValue("watch_times")));
            }
        };
        adapter.setOnRecyclerItemClickListener((itemView, position) -> {
            Intent intent = new Intent(this, ShareUserInfoActivity.class);
            intent.putExtra("device_info", device);
            // The chosen account travels as a JSON string, so the next screen gets it without
            // needing a serializable type.
            intent.putExtra("share_user", adapter.getItem(position).toJSONString());
            startActivity(intent);
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    /**
     * onResume follows onCreate, so the adapter and device are ready before the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the other share screens, the list may have changed.
        loadUsers();
    }

    /**
     * Gives the nickname when it is present and non-empty, else the username, so an entry with an
     * empty nickname and username cam01 shows cam01.
     */
    static String displayName(JSONObject user) {
        String nickname = user.getString("nickname");
        return nickname == null || nickname.isEmpty() ? user.getString("username") : nickname;
    }

    private void loadUsers() {
        JSONObject body = new JSONObject();
        body.put("device_id", device.getId());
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
                        showUsers(null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject answer = JSONObject.parseObject(response);
                        // Only code 2000 yields the array; anything else reaches showUsers as
                        // null.
                        showUsers(answer != null && answer.getIntValue("code") == 2000 ? answer.getJSONArray("users") : null);
                    }
                });
    }

    private void showUsers(JSONArray users) {
        List<JSONObject> list = new ArrayList<>();
        // A null array gives an empty list, so a failed request looks the same as a device shared
        // with no one: the no-history text replaces the list.
        for (int i = 0; users != null && i < users.size(); i++) {
            list.add(users.getJSONObject(i));
        }
        // Replaces the adapter's data wholesale on every load.
        adapter.setData(list);
        tvNoshareHistory.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        rlRecyclerLay.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_Account_sharing) {
            Intent intent = new Intent(this, ShareWithUserNameActivity.class);
            intent.putExtra("device_info", device);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_QR_code_sharing) {
            // Asks the helper for a QR image for this device, with live-video permission set on an
            // otherwise empty flag value. The image or an error comes back through onData or
            // onError.
            new ShareQrCodeImageHelper(this, this).getShareQrCode(device.getId(), AuthorityFlags.withVideoLiveAuth(0, true), 0);
        }
    }

    /** The QR code image arrived: show it for the friend to scan. */
    @Override
    public void onData(long offset, byte[] data) {
        ImageView image = new ImageView(this);
        // The bytes are decoded as one whole image; if they do not decode, the view is left
        // without a picture.
        image.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
        new AlertDialog.Builder(this).setView(image).setPositiveButton(R.string.confirm, null).show();
    }

    @Override
    public void onError(String msg) {
        // A null message falls back to the generic network text.
        ToastUtil.showToast(msg == null ? getString(R.string.net_noperfect) : msg);
    }
}
