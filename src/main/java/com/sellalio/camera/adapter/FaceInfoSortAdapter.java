/*
 * Shows a list of attendance people in a RecyclerView, one row per AdPersonBean, and passes row
 * taps to an ItemClickListener. Rows are inflated and their views looked up once in
 * onCreateViewHolder, then filled by position in onBindViewHolder, which binds only the name. The
 * two section methods map between list positions and the first character of each person's letters
 * string, so the list needs to be sorted by that string for the first match to mark the start of a
 * group. updateList swaps the backing list and rebinds every row.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.attendance.AdPersonBean;

import java.util.List;

/**
 * 考勤人员
 */
public class FaceInfoSortAdapter extends RecyclerView.Adapter<FaceInfoSortAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<AdPersonBean> mData;
    private Context mContext;

    /**
     * 传递数据
     */
    public FaceInfoSortAdapter(Context context, List<AdPersonBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    /**
     * 动态加载选项
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过LayoutInflater动态加载视图布局
        View view = mInflater.inflate(R.layout.item_face_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvName = (TextView) view.findViewById(R.id.tv_name_text);
        holder.tvPhone = (TextView) view.findViewById(R.id.tv_phone_text);
        holder.ivHeadImage = (ImageView) view.findViewById(R.id.iv_head_image);
        holder.rlItemLay = (RelativeLayout) view.findViewById(R.id.rr_item_lay);
        return holder;
    }

    @Override
    public void onBindViewHolder(FaceInfoSortAdapter.ViewHolder holder, int position) {
        /*
         * 监听事件
         * */
        if (mOnItemClickListener != null) {
            // The listener is attached only while a row is bound, so a listener set after rows are
            // on screen takes effect once those rows are rebound.
            holder.rlItemLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdPersonBean data = (AdPersonBean) getItem(position);
                    mOnItemClickListener.onItemClick(data);
                }
            });
        }
        AdPersonBean adPersonBean = mData.get(position);
        holder.tvName.setText(adPersonBean.getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    //根据首字母返回其在列表中第一次出现的位置
    public int getPositionForSection(int section) {
        // Linear scan that returns the first index whose letters start with the character whose
        // code equals section after upper-casing. For example, letters "wang" gives 'W' (87) and
        // matches section 87. Returns -1 when no person matches, and each letters string must be
        // non-empty or charAt(0) throws.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    //根据位置返回在列表中的第一个字母首字母
    public int getSectionForPosition(int position) {
        // Returns the first character's code as stored, without the upper-casing that
        // getPositionForSection applies.
        return mData.get(position).getLetters().charAt(0);
    }

    //自定义一个ViewHolder用来获取对应视图
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvPhone;
        public ImageView ivHeadImage;
        public RelativeLayout rlItemLay;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    private ItemClickListener mOnItemClickListener;

    public interface ItemClickListener {
        void onItemClick(AdPersonBean data);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //更新项目
    public void updateList(List<AdPersonBean> mData) {
        // Keeps the caller's list by reference, so later changes to that list show up on the next
        // rebind.
        this.mData = mData;
        this.notifyDataSetChanged();
    }

}
