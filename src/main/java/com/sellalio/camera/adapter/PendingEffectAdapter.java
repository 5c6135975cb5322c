/*
 * Binds cloud storage package rows: a display name, the end time as a date, a charge-type badge, a
 * state label and an auto-renewal marker. The name is derived from the package type, days and
 * storage type where needed, and both the badge colour and the state label depend on the state
 * value.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.PageNameBean;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import app.util.DateUtils;

public class PendingEffectAdapter extends BaseRecyclerAdapter<PageNameBean.PackageListBean> {

    private Context mContext;

    public PendingEffectAdapter(Context context, List<PageNameBean.PackageListBean> dataList) {
        super(context, dataList, R.layout.item_pending_effect);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder holder, PageNameBean.PackageListBean data) {
        int mStorage_package_type = data.getStorage_package_type();
        int mStorage_type = data.getStorage_type();
        int mDays = data.getCloud_days();
        int mState = data.getState();
        int mCharge_type = data.getCharge_type();
        String mPackage_name = data.getPackage_name();
        long mEnd_time = data.getEnd_time();
        data.getStart_time();
        long payment_type = data.getPayment_type();
        // Type 1 keeps a non-empty name. An empty one is built from the days: 7 days with storage
        // type 2 formats nday_cloud_24_cloud with 7, other storage types use the event variant,
        // and 0 or fewer days give the video storage name.
        if (mStorage_package_type == 1) {
            if (TextUtils.isEmpty(mPackage_name)) {
                if (mDays > 0) {
                    if (mStorage_type == 2) {
                        mPackage_name = String.format(Locale.CHINA, mContext.getString(R.string.nday_cloud_24_cloud), mDays);
                    } else {
                        mPackage_name = String.format(Locale.CHINA, mContext.getString(R.string.nday_cloud_event_cloud), mDays);
                    }
                } else {
                    mPackage_name = mContext.getString(R.string.video_storage_service);
                }
            }
        } else if (mStorage_package_type == 5) {
            // 保留原套餐名
        } else {
            // Every type other than 1 and 5 shows the photo storage name, whatever name the
            // package carries.
            mPackage_name = mContext.getString(R.string.photo_storage_service);
        }

        holder.setText(R.id.tv_page_type_name, mPackage_name);
        holder.setText(R.id.tv_validity_time, DateUtils.formatTime(mEnd_time, DateUtils.FORMAT));
        TextView tvPageType = (TextView) holder.getView(R.id.tv_page_type);
        // Only charge type 2 shows the badge: gray when the state is 2, green otherwise.
        if (mCharge_type == 2) {
            holder.setVisible(R.id.tv_page_type, true);
            if (mState == 2) {
                tvPageType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_gray_lt_a_rm_normal));
            } else {
                tvPageType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_green_lt_a_rm_normal));
            }
        } else {
            holder.setVisible(R.id.tv_page_type, false);
        }
        // States 0, 1 and 2 set both text and colour. Any other state sets neither, leaving what
        // the recycled row held before.
        if (mState == 0) {
            holder.setText(R.id.tv_user_type, mContext.getString(R.string.tv_pending_effect_page));
            holder.setTextColor(R.id.tv_user_type, ContextCompat.getColor(mContext, R.color.style_dark_text_color));
        } else if (mState == 1) {
            holder.setText(R.id.tv_user_type, mContext.getString(R.string.in_force_page));
            holder.setTextColor(R.id.tv_user_type, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
        } else if (mState == 2) {
            holder.setText(R.id.tv_user_type, mContext.getString(R.string.expired));
            holder.setTextColor(R.id.tv_user_type, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color));
        }
        //是否自动续费
        if(payment_type == 1L){
            holder.setVisible(R.id.ll_auto_renewal, true);
        }else{
            holder.setVisible(R.id.ll_auto_renewal, false);
        }

    }
}
