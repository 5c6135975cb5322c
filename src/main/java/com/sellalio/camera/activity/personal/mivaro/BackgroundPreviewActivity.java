/*
 * Shows each non-empty picture of one background theme in a ViewPager2 with a dot indicator, and
 * applies the theme on request. onCreate collects up to four URLs from the AppBackgroundsBean into
 * pages, which the adapter and the indicator both count from, and closes at once if no bean was
 * passed. The use button shows a loading dialog and calls PreviewUtils.setCurrentBackground. Its
 * completion callback dismisses the dialog, sets result 200 and finishes the screen.
 */
package com.sellalio.camera.activity.personal.mivaro;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.AppBackgroundsBean;
import com.sellalio.camera.databinding.ActivityBackgroundPreviewBinding;
import com.sellalio.camera.databinding.ViewPreviewBgBinding;

import java.util.ArrayList;
import java.util.List;

import app.popup.LoadingDialog;
import app.preview.PreviewUtils;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ToastUtil;

/**
 * Pages through the pictures of one background (home, message, wisdom and my page) handed in as
 * "appBackgrounds". "Use" makes it the current background and answers 200, so the list redraws.
 */
public final class BackgroundPreviewActivity extends BaseActivity {

    private ActivityBackgroundPreviewBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * Filled once in onCreate before the adapter is set; both the page count and the indicator dot
     * count come from its size.
     */
    private final List<String> pages = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBackgroundPreviewBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        setTvTitle(getString(R.string.tv_personalized_background));
        loadingDialog = new LoadingDialog(this);
        AppBackgroundsBean item = (AppBackgroundsBean) getIntent().getSerializableExtra("appBackgrounds");
        if (item == null) {
            // Without a bean there is nothing to preview, and the return stops the rest of the
            // setup.
            finish();
            return;
        }
        for (String url : new String[]{item.getIndex_bkgd_url(), item.getMessage_bkgd_url(),
                item.getWisdom_bkgd_url(), item.getMy_bkgd_url()}) {
            // Empty or null URLs are skipped, so a theme with two pictures gets two pages and two
            // dots.
            if (!TextUtils.isEmpty(url)) {
                pages.add(url);
            }
        }
        binding.viewPager.setAdapter(new PageAdapter());
        // 6 dp in pixels, used for each dot's width, height and start margin.
        int dot = DensityUtils.dp2px(this, 6f);
        for (int i = 0; i < pages.size(); i++) {
            View view = new View(this);
            view.setBackgroundResource(R.color.style_blue_2_color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
            params.setMarginStart(dot);
            binding.llIndicatorLay.addView(view, params);
        }
        // On each page change only the current page's dot is fully opaque, and the others drop to
        // 30 percent.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.llIndicatorLay.getChildCount(); i++) {
                    binding.llIndicatorLay.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
                }
            }
        });
        binding.btnUse.setText(getString(R.string.tv_use_now));
        binding.btnUse.setOnClickListener(v -> {
            loadingDialog.setTimeout(60_000);
            loadingDialog.show();
            // The callback dismisses the dialog, shows the success toast, reports 200 to the
            // caller and closes the screen.
            PreviewUtils.setCurrentBackground(this, item, () -> {
                loadingDialog.dismiss();
                ToastUtil.showToast(getString(R.string.tv_set_custom_bg_suc));
                setResult(200);
                finish();
            });
        });
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewPreviewBgBinding page = ViewPreviewBgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewPager2 pages must fill the pager.
            page.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The binding is stored as the root's tag so that onBindViewHolder can reach its views
            // without a custom holder class.
            page.getRoot().setTag(page);
            return new RecyclerView.ViewHolder(page.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewPreviewBgBinding page = (ViewPreviewBgBinding) holder.itemView.getTag();
            // Loads the URL at this position into the page's image view.
            ImageLoader.getInstance().displayImage(BackgroundPreviewActivity.this, page.ivBgImage, pages.get(position));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
