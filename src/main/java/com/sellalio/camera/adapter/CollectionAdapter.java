/*
 * Shows saved preset positions as a grid of named thumbnails, with an optional delete-selection
 * mode. setSelectState switches that mode and clears the selection. setSelectItem replaces the set
 * of checked presets, keyed by id. On each bind, convert shows a check mark only for ids in that
 * set, and loads the thumbnail from a URL that carries app credentials and the current access
 * token.
 */
package com.sellalio.camera.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.PrePositionBean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.resources.GlideHelper;

import app.util.AppConfig;
import app.util.Logger;
import app.util.DensityUtils;

public class CollectionAdapter extends BaseRecyclerAdapter<PrePositionBean> {
    private Context mContext;
    private int widgetW;
    private int widgetH;
    /**
     * Checked presets keyed by preset id; only membership of the key decides which check mark a
     * row shows.
     */
    private ConcurrentMap<String, PrePositionBean> selectPosMap = new ConcurrentHashMap<>();
    private boolean state;

    public CollectionAdapter(Context context, List<PrePositionBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
        // The context must be an Activity or this cast throws. For example, a 1080 px wide screen
        // gives (1080 - 30 - 20) / 3 = 343 px, and the height is 343 * 62 / 110 = 193 px after
        // integer division.
        widgetW = (DensityUtils.getDisplayMetrics((Activity) mContext).widthPixels - 30 - 4 * 5) / 3;
        widgetH = widgetW * 62 / 110;
        // These dp values are used only for logging.
        int w = DensityUtils.px2dp(mContext, widgetW);
        int h = DensityUtils.px2dp(mContext, widgetH);
        Logger.info("CollectionAdapter", "w = " + w);
        Logger.info("CollectionAdapter", "h = " + h);
    }

    public boolean getDelState() {
        return state;
    }

    /**
     * Entries are copied into the adapter's own map, so later changes to the caller's map are not
     * seen until this is called again.
     */
    public void setSelectItem(ConcurrentMap<String, PrePositionBean> map) {
        selectPosMap.clear();
        selectPosMap.putAll(map);
        notifyDataSetChanged();
    }

    /**
     * Switching mode in either direction empties the selection, so checks never carry over between
     * sessions.
     */
    public void setSelectState(boolean state) {
        this.state = state;
        selectPosMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, PrePositionBean item) {
        holder.setText(R.id.tv_name, item.getName());
        if (state) {
            holder.setVisible(R.id.iv_del, true);
            if (selectPosMap.containsKey(item.getId())) {
                PrePositionBean itemBean = selectPosMap.get(item.getId());
                if (itemBean.getId().equals(item.getId())) {
                    holder.setBackgroundRes(R.id.iv_del, R.mipmap.news_edit_choice_pre);
                } else {
                    holder.setBackgroundRes(R.id.iv_del, R.mipmap.news_edit_choice);
                }
            } else {
                holder.setBackgroundRes(R.id.iv_del, R.mipmap.news_edit_choice);
            }
        } else {
            holder.setVisible(R.id.iv_del, false);
        }

        ImageView imageView = holder.getView(R.id.iv_image);
        // The access token is read on every bind, so the next redraw uses a refreshed token.
        StringBuffer sb = new StringBuffer();
        sb.append(item.getImage_url());
        sb.append("?app_key=YOUR_APP_KEY");
        sb.append("&app_secret=YOUR_APP_SECRET");
        sb.append("&access_token=").append(AppConfig.accessToken);
        String path = sb.toString();
        GlideHelper.withContext(mContext)
                .load(path)
                .placeholder(R.mipmap.pl_img_home)
                .error(R.mipmap.pl_img_home)
                .into(imageView);
    }
}
