/*
 * Shows the device's video modes, read from a string array resource, as a single-choice list and
 * submits the tapped mode to the device. Modes are stored 1-based in SetVideoInOptBean but shown
 * at 0-based list positions. A tap records clickPosition and sends the options. Only when the
 * reply reports success does selectPosition move to that row, the list redraw its check marks, and
 * an IndexHolder holding the 1-based mode go out on the default EventBus.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoOptionsBean;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.SetVideoInOptBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.devconfig.DeviceCallbacks;
import app.devconfig.ImageModeManager;
import app.model.IndexHolder;
import app.popup.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import app.util.AppConfig;
import app.util.ToastUtil;

/**
 * 视频模式
 */
public class DevVideoModelActivity extends BaseActivity {
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    private List<String> videoModels = new ArrayList<>();
    private BaseRecyclerAdapter<String> mAdapter;
    private DevicesBean devicesBean;
    private ImageModeManager videoInfoManager;
    private SetVideoInOptBean mVideoModelOption;
    private LoadingDialog loadingDialog;
    /**
     * The row drawn as checked; it is 0-based, while the device mode is 1-based.
     */
    private int selectPosition = 0;
    /**
     * The row of the pending request, copied to selectPosition only when the device accepts it.
     */
    private int clickPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_video_model);
        ButterKnife.bind(this);
        setTvTitle(getString(R.string.tv_video_model));
        devicesBean = (DevicesBean) getIntent().getSerializableExtra("device_info");
        mVideoModelOption = (SetVideoInOptBean) getIntent().getSerializableExtra("video_model");
        // Converts the 1-based mode to a row, so mode 3 checks row 2. A missing option or a mode
        // of 0 leaves row 0 checked.
        if (mVideoModelOption != null && mVideoModelOption.getVideoMode() > 0) {
            selectPosition = mVideoModelOption.getVideoMode() - 1;
        }
        loadingDialog = new LoadingDialog(this);
        videoInfoManager = new ImageModeManager();

        initRecycler();

    }


    private void initRecycler() {
        String[] defaultModels = getResources().getStringArray(R.array.video_model_array);
        videoModels.addAll(Arrays.asList(defaultModels));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseRecyclerAdapter<String>(this, this.videoModels, R.layout.item_dev_video_model) {

            private void onRowClick(BaseViewHolder viewHolder, View view) {
                onItemClick(viewHolder.getLayoutPosition());
            }

            @Override
            public void convert(final BaseViewHolder holder, String s) {
                holder.setText(R.id.tvVideoModelName, s);
                // Every bound row compares its position with selectPosition, so
                // notifyDataSetChanged is enough to move the check mark.
                if (selectPosition == holder.getLayoutPosition()) {
                    holder.setImageResource(R.id.ivSelect, R.mipmap.add_setout_btn_check_pre);
                } else {
                    holder.setImageResource(R.id.ivSelect, R.mipmap.add_setout_btn_check);
                }
                holder.setOnClickListener(R.id.rlItemLay, view -> onRowClick(holder, view));
            }
        };

        mAdapter.openLoadAnimation(false);
        recycler.setAdapter(mAdapter);

        videoInfoManager.setBasicListener(new DeviceCallbacks.KeyedCallback<VideoOptionsBean, DevSetBaseBean>() {

            // This screen sends no query, so only the reply to a submit matters, and it arrives in
            // onError.
            @Override
            public void onSuccess(VideoOptionsBean optionsBean) {

            }

            @Override
            public void onError(DevSetBaseBean errBean) {
                // On failure the check stays on the old row. On success the posted value is the
                // 1-based mode, so row 1 posts 2.
                if (errBean != null && errBean.isResult()) {
                    selectPosition = clickPosition;
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new IndexHolder(selectPosition + 1));
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                if (loadingDialog != null)
                    loadingDialog.dismissLoading();
            }
        });
    }

    private void onItemClick(int position) {
        clickPosition = position;
        // clickPosition is already stored, but without options nothing is sent.
        if (mVideoModelOption == null) {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            return;
        }
        if (loadingDialog != null)
            loadingDialog.showLoading();
        // Written into the shared options before any reply comes back, so row 0 sends mode 1.
        mVideoModelOption.setVideoMode(clickPosition + 1);
        videoInfoManager.submitSetVideoOptions(devicesBean.getSn(), mVideoModelOption);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoInfoManager != null) {
            videoInfoManager.release();
        }
        if (loadingDialog != null)
            loadingDialog.dismissLoading();
    }
}
