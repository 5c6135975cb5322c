/*
 * Shows a camera's preset positions as rows with a thumbnail, a name and a check image.
 * setRefreshItem sets which row is checked and redraws the whole list.
 */
package com.sellalio.camera.activity.valrezo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.PrePositionBean;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.GlideHelper;

import app.util.AppConfig;

public class LinkPtzPointAdapter extends BaseQuickAdapter<PrePositionBean, BaseViewHolder> {
    /**
     * Position chosen through setRefreshItem; -1 means no row.
     */
    private int selecetedPosition = -1;
    private Context mContext;
    public LinkPtzPointAdapter(Context context,@Nullable List list) {
        super(R.layout.item_link_ptzpoint, list);
        mContext = context;
    }
    /**
     * Redraws every row so that the previously checked one is unchecked.
     */
    public void setRefreshItem(int pos){
        selecetedPosition = pos;
        notifyDataSetChanged();
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, PrePositionBean item) {

        if (selecetedPosition == holder.getAdapterPosition()) {
            holder.setImageResource(R.id.point_ivc,R.mipmap.add_setout_btn_check_pre);
        }else {
            // An item's choose flag checks its row once and is then cleared, so on later redraws
            // only selececetedPosition counts.
            if(item.isChoose()) {
                holder.setImageResource(R.id.point_ivc, R.mipmap.add_setout_btn_check_pre);
                item.setChoose(false);
            }
            else {
                holder.setImageResource(R.id.point_ivc, R.mipmap.add_setout_btn_check);
            }
        }

        ImageView iv = holder.getView(R.id.iv1);
        TextView content = holder.getView(R.id.content);
        // Builds the thumbnail URL by appending a query that starts with '?' and carries the app
        // credentials and the current AppConfig.accessToken. The stored image URL must therefore
        // not already have a query string.
        String image_url =item.getImage_url()+ "?app_key=YOUR_APP_KEY&app_secret=YOUR_APP_SECRET&access_token=" +
                AppConfig.accessToken;
        // If the thumbnail fails to load, pl_img_home is shown in its place.
        GlideHelper.withContext(mContext)
                .load(image_url)
                .error(R.mipmap.pl_img_home)
                .into(iv);
        content.setText(item.getName());
    }
}
