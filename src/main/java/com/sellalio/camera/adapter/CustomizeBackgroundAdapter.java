/*
 * Lists the available app backgrounds, each showing a localized name, a preview image and a "use"
 * button. The background in use is the one whose id equals PreviewUtils.getCurrentBgId(); when
 * that id is empty, it is the item flagged as default. Binding the in-use row reports it through
 * OnUseItemChanged, and tapping "use" on any other row reports OnUseNowClick followed by
 * OnUseItemChanged. Tapping the preview image reports OnItemViewClick.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AppBackgroundsBean;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ImageLoader;

import app.preview.PreviewUtils;

import kotlin.text.StringsKt;

public final class CustomizeBackgroundAdapter extends BaseQuickAdapter<AppBackgroundsBean, BaseViewHolder> {
    @Nullable
    private OnItemViewListener listener;

    public CustomizeBackgroundAdapter(@NotNull Context context, @Nullable OnItemViewListener listener) {
        super(R.layout.adapter_customize_background);
        this.listener = listener;
    }

    @Nullable
    public final OnItemViewListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable OnItemViewListener listener) {
        this.listener = listener;
    }

    /**
     * Parses nameJson as a JSON object of locale to name and looks the name up by the app_language
     * string, then "en_US", then "zh_CN", returning an empty string if none of these keys exists.
     * For example, {"en_US":"Sky"} gives "Sky" whenever app_language is not itself a key.
     */
    @Nullable
    public final String getName(@NotNull String nameJson) {
        Gson gson = new Gson();
        Map<String, String> map = (Map)gson.fromJson(nameJson, (new HashMap()).getClass());
        if (map.containsKey(getContext().getString(R.string.app_language))) {
            return map.get(getContext().getString(R.string.app_language));
        } else if (map.containsKey("en_US")) {
            return map.get("en_US");
        } else {
            return map.containsKey("zh_CN") ? map.get("zh_CN") : "";
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull final AppBackgroundsBean item) {
        String itemName = item.getName();
        holder.setText(R.id.tv_bg_name, this.getName(itemName));
        ImageView imgItemBg = (ImageView)holder.getView(R.id.iv_bg_image);
        ImageLoader.getInstance().displayImage(this.getContext(), imgItemBg, item.getIndex_bkgd_url());
        final Button btnUseNow = (Button)holder.getView(R.id.btn_use);
        // The current id is read once per bind, and the button's click handler below uses this
        // captured value rather than reading it again at click time.
        String CurrentBgId = PreviewUtils.getCurrentBgId();
        if (!TextUtils.isEmpty(CurrentBgId)) {
            if (TextUtils.equals(CurrentBgId, item.getId())) {
                btnUseNow.setText(this.getContext().getString(R.string.tv_is_useing));
                btnUseNow.setTextColor(ContextCompat.getColor(this.getContext(), R.color.style_final_dark_text_color));
                btnUseNow.setBackground(this.getContext().getDrawable(R.drawable.bg_gray_22_normal));
                // The in-use row reports itself during binding, so the listener can receive this
                // call again each time that row is rebound.
                if (this.listener != null) {
                    this.listener.OnUseItemChanged(item);
                }
            } else {
                btnUseNow.setText(this.getContext().getString(R.string.tv_use_now));
                btnUseNow.setTextColor(ContextCompat.getColor(this.getContext(), R.color.style_final_white_text_color));
                btnUseNow.setBackground(this.getContext().getDrawable(R.drawable.btn_start_shape));
            }
        } else if (item.getIs_default() == 1) {
            btnUseNow.setText(this.getContext().getString(R.string.tv_is_useing));
            btnUseNow.setTextColor(ContextCompat.getColor(this.getContext(), R.color.style_final_dark_text_color));
            btnUseNow.setBackground(this.getContext().getDrawable(R.drawable.bg_gray_22_normal));
            if (this.listener != null) {
                this.listener.OnUseItemChanged(item);
            }
        } else {
            btnUseNow.setText(this.getContext().getString(R.string.tv_use_now));
            btnUseNow.setTextColor(ContextCompat.getColor(this.getContext(), R.color.style_final_white_text_color));
            btnUseNow.setBackground(this.getContext().getDrawable(R.drawable.btn_start_shape));
        }

        ((ImageView)holder.getView(R.id.iv_bg_image)).setOnClickListener((View.OnClickListener) (view) -> {
            if (CustomizeBackgroundAdapter.this.listener != null) {
                CustomizeBackgroundAdapter.this.listener.OnItemViewClick(item);
            }
        });
        ((Button)holder.getView(R.id.btn_use)).setOnClickListener((View.OnClickListener) (view) -> {
            // Nothing to do when this background is already in use
            if (!TextUtils.isEmpty(CurrentBgId) && TextUtils.equals(CurrentBgId, item.getId()) || TextUtils.isEmpty(CurrentBgId) && item.getIs_default() == 1) {
                return;
            }

            // OnUseNowClick is always delivered before OnUseItemChanged for the same item.
            if (CustomizeBackgroundAdapter.this.listener != null) {
                CustomizeBackgroundAdapter.this.listener.OnUseNowClick(item);
            }

            if (CustomizeBackgroundAdapter.this.listener != null) {
                CustomizeBackgroundAdapter.this.listener.OnUseItemChanged(item);
            }

        });
    }

    public interface OnItemViewListener {
        void OnItemViewClick(@NotNull AppBackgroundsBean item);

        void OnUseNowClick(@NotNull AppBackgroundsBean item);

        void OnUseItemChanged(@NotNull AppBackgroundsBean item);
    }
}
