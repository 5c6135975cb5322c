/*
 * Shows a three-column grid of backgrounds loaded through CustomizeBgViewModel, sorted so the
 * active one comes first, with a large preview and name of the background in use. onCreate builds
 * the views, then initProvider observes the view model's LiveData and sends the request. Each
 * success fills mAppBackgrounds, picks the current item and calls setAdapterData, which sorts the
 * list, sizes the grid and hands the list to the adapter. Tapping "use now" applies a background
 * through PreviewUtils and re-sorts on success; tapping an item opens BackgroundPreviewActivity
 * and refreshes the grid when it returns code 200.
 */
package com.sellalio.camera.activity.personal.mivaro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kotlin.presenter.customizebg.CustomizeBgViewModel;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.CustomizeBackgroundAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.AppBackgroundsBean;
import com.sellalio.camera.bean.CustomizeBgsBean;
import com.sellalio.camera.databinding.ActivityCustomizeBackgroundBinding;

import app.popup.LoadingDialog;
import app.preview.BackgroundCallback;
import app.preview.PreviewUtils;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomizeBackgroundActivity extends BaseActivity implements CustomizeBackgroundAdapter.OnItemViewListener {

    private String TAG = "CustomizeBackgroundActivity";
    private ActivityCustomizeBackgroundBinding binding;
    private CustomizeBgViewModel requestModel;
    private CustomizeBackgroundAdapter mAdapter;
    /**
     * Item shown in the preview header; set by the observer and by OnUseItemChanged.
     */
    private AppBackgroundsBean currentSelectBgs;
    private LoadingDialog loadingDialog;
    /**
     * Backing list that setAdapterData sorts in place and passes to the adapter.
     */
    private ArrayList<AppBackgroundsBean> mAppBackgrounds = new ArrayList<>();

    /**
     * Only result code 200 redraws the grid; any other code, including a cancelled preview, leaves
     * it unchanged, and no re-sort happens here.
     */
    private final ActivityResultLauncher<Intent> launcherActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == 200) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    });

    private void initProvider() {
        requestModel = new ViewModelProvider(this).get(CustomizeBgViewModel.class);
        if (requestModel != null) {
            LiveData<CustomizeBgsBean> node_online_info = requestModel.appBackgrounds;
            if (node_online_info != null) {
                node_online_info.observe(this, bean -> {
                    Logger.info(TAG, "appBackgrounds  ==> " + new Gson().toJson(bean));
                    // Only code 2000 counts as success; any other code shows the same empty state
                    // as a successful reply with no backgrounds.
                    if (bean.getCode() == 2000) {
                        // Clearing first makes each emission replace the list rather than append
                        // to it.
                        mAppBackgrounds.clear();
                        mAppBackgrounds.addAll(bean.getApp_backgrounds());
                        if (mAppBackgrounds != null && mAppBackgrounds.size() > 0) {
                            currentSelectBgs = null;
                            // havaSelect is true only when the saved id matches a returned item;
                            // if the saved id is stale, sorting falls back to default-first order.
                            boolean havaSelect = false;
                            String currentBgId = PreviewUtils.getCurrentBgId();
                            for (AppBackgroundsBean item : mAppBackgrounds) {
                                if (!TextUtils.isEmpty(currentBgId) && currentBgId.equals(item.getId())) {
                                    havaSelect = true;
                                }

                                // A saved id selects its matching item; only when no id is saved
                                // is an item with is_default 1 chosen, and the last match in the
                                // list wins. With saved id "b" absent from the list, nothing is
                                // selected and the header is left unchanged.
                                if ((!TextUtils.isEmpty(currentBgId) && currentBgId.equals(item.getId()))
                                        || (TextUtils.isEmpty(currentBgId) && item.getIs_default() == 1)) {
                                    currentSelectBgs = item;
                                }
                            }

                            setAdapterData(havaSelect ? currentBgId : null);


                            if (binding != null) {
                                binding.sclCumView.setVisibility(View.VISIBLE);
                                binding.llNoDataLay.setVisibility(View.GONE);
                                if (currentSelectBgs != null) {
                                    OnUseItemChanged(currentSelectBgs);
                                }
                            }
                        } else {
                            // Passing null clears the adapter so no stale items stay visible.
                            if (mAdapter != null) {
                                mAdapter.setNewInstance(null);
                            }

                            if (binding != null) {
                                binding.sclCumView.setVisibility(View.GONE);
                                binding.llNoDataLay.setVisibility(View.VISIBLE);
                                binding.ivTipImg.setImageResource(R.mipmap.blank_img_pic);
                                binding.tvErrMsg.setText(getString(R.string.tv_no_custom_background));
                            }
                            Logger.info(TAG, "没有配置自定义背景图");
                        }
                    } else {
                        if (mAdapter != null) {
                            mAdapter.setNewInstance(null);
                        }

                        if (binding != null) {
                            binding.sclCumView.setVisibility(View.GONE);
                            binding.llNoDataLay.setVisibility(View.VISIBLE);
                            binding.ivTipImg.setImageResource(R.mipmap.blank_img_pic);
                            binding.tvErrMsg.setText(getString(R.string.tv_no_custom_background));
                        }
                    }
                });
            }
        }

        // The request is sent after the observer is registered, so its result reaches the handler
        // above.
        if (requestModel != null) {
            requestModel.getAppBackground(CustomizeBackgroundActivity.this);
        }
    }

    /**
     * Orders the list so one group comes first, then by ascending sequence. With a non-empty id,
     * the item with that id leads; with a null or empty id, items with is_default 1 lead. For
     * example, with id "7" and items (id 3, seq 1), (id 7, seq 2), (id 9, seq 3), the order is 7,
     * 3, 9.
     */
    public static final class SelectComparator implements Comparator<AppBackgroundsBean> {

        private String currentId;

        public SelectComparator(String currentId) {
            this.currentId = currentId;
        }

        @Override
        public int compare(AppBackgroundsBean bean1, AppBackgroundsBean bean2) {
            if (TextUtils.isEmpty(this.currentId)) {
                if (bean1.getIs_default() == 1 && bean2.getIs_default() != 1) {
                    return -1;
                }

                if (bean2.getIs_default() == 1 && bean1.getIs_default() != 1) {
                    return 1;
                }

                // Compares explicitly instead of subtracting, so large sequence values cannot
                // overflow the result.
                return bean1.getSequence() < bean2.getSequence() ? -1 : (bean1.getSequence() > bean2.getSequence() ? 1 : 0);
            } else {
                if (bean1.getId().equals(this.currentId) && !bean2.getId().equals(this.currentId)) {
                    return -1;
                }

                if (bean2.getId().equals(this.currentId) && !bean1.getId().equals(this.currentId)) {
                    return 1;
                }

                return bean1.getSequence() < bean2.getSequence() ? -1 : (bean1.getSequence() > bean2.getSequence() ? 1 : 0);
            }
        }

        public String getCurrentId() {
            return currentId;
        }

        public void setCurrentId(String currentId) {
            this.currentId = currentId;
        }
    }

    /**
     * Nested scrolling is off and the height is set by setRecyclerViewHeight, so the grid lays out
     * at full height rather than scrolling by itself.
     */
    private void initRecyclerView() {
        if (binding != null) {
            mAdapter = new CustomizeBackgroundAdapter(this, this);
            binding.recyclerView.setAdapter(mAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Rows are size divided by 3, rounded up, and each row gets 205dp. For 7 items: 7/3 = 2,
     * remainder 1, giving 3 rows and 615dp. For 0 items the height is 0.
     */
    private void setRecyclerViewHeight(int size) {
        if (binding != null) {
            int height = 0;
            int rowCount = size / 3;
            if (size % 3 > 0) {
                rowCount = rowCount + 1;
            }
            ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
            height = DensityUtils.dp2px(this, 205.0F) * rowCount;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height;
            Logger.info(TAG, "setRecyclerViewHeight ==> " + params.height);
            binding.recyclerView.setLayoutParams(params);
        }
    }

    /**
     * Records the selection and refreshes the header. Glide loads index_bkgd_url into the large
     * image, and the label joins the "in use" text with the name from the adapter's getName.
     */
    @Override
    public void OnUseItemChanged(@NotNull AppBackgroundsBean item) {
        currentSelectBgs = item;
        if (binding == null) return;
        if (item != null) {
            Glide.with(this).load(item.getIndex_bkgd_url()).fitCenter().into(binding.ivBgImage);
            binding.tvBgName.setText(getString(R.string.tv_is_useing) + ":" + (mAdapter == null ? null : mAdapter.getName(item.getName())));
        }
    }

    /**
     * Sets a 60-second timeout before showing the loading dialog, then applies the background.
     * Only the success callback is handled: it dismisses the dialog, re-sorts with the new id so
     * the applied item moves to the front, redraws and shows a toast.
     */
    @Override
    public void OnUseNowClick(@NotNull AppBackgroundsBean item) {
        if (loadingDialog != null) {
            loadingDialog.setTimeout(60_000);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        PreviewUtils.setCurrentBackground(this, item, new BackgroundCallback() {
            @Override
            public void onSuccess() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                setAdapterData(item.getId());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                ToastUtil.showToast(getString(R.string.tv_set_custom_bg_suc));
            }
        });
    }

    /**
     * The item travels as the "appBackgrounds" extra, and launching through launcherActivity lets
     * a 200 result trigger a redraw.
     */
    @Override
    public void OnItemViewClick(@NotNull AppBackgroundsBean item) {
        Intent intent = new Intent(CustomizeBackgroundActivity.this, BackgroundPreviewActivity.class);
        intent.putExtra("appBackgrounds", item);
        launcherActivity.launch(intent);
    }

    /**
     * Sorts in place, resizes the grid for the new count, then gives the same list object to the
     * adapter.
     */
    public void setAdapterData(String currentId) {
        //定制先排序
        Collections.sort(mAppBackgrounds, new SelectComparator(currentId));
        setRecyclerViewHeight(mAppBackgrounds.size());
        if (mAdapter != null) {
            mAdapter.setNewInstance(mAppBackgrounds);
        }
    }

    @NotNull
    public ArrayList<AppBackgroundsBean> getMAppBackgrounds() {
        return mAppBackgrounds;
    }

    /**
     * Replaces the list reference; later observer updates and sorts act on the new list.
     */
    public void setMAppBackgrounds(@NotNull ArrayList<AppBackgroundsBean> mAppBackgrounds) {
        this.mAppBackgrounds = mAppBackgrounds;
    }

    /**
     * Steps run in a set order. The binding must exist before setView and before the grid is
     * hidden until data arrives. The loading dialog must exist before any "use now" click. The
     * adapter is created before initProvider, so results from the request have an adapter to go
     * to.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomizeBackgroundBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        setTvTitle(getString(R.string.tv_personalized_background));
        if (binding != null) {
            binding.sclCumView.setVisibility(View.GONE);
        }
        loadingDialog = new LoadingDialog(this);
        initRecyclerView();
        initProvider();
    }


}
