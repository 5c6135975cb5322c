/*
 * List adapter for a friend-share list whose rows pair a name with a delete panel wrapped together
 * in a CommItemLayout. The user list is public and mutable; removeItem and replaceItems redraw the
 * list themselves, while addItems and clear leave the refresh to the caller.
 */
package app.cache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.views.CommItemLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.SubUserBean;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtil;

public class SubUserAdapter extends BaseAdapter {

    public static final int ITEM_VIEW_TYPE = 0x00000001;
    private Context ctx;
    public List<SubUserBean> users = new ArrayList<>();
    public int selectedIndex = 0;

    public static class SubUserViewHolder {
        public TextView titleView;
        public LinearLayout deleteLayout;
    }


    public SubUserAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Appends without notifying, so the list changes on screen only after the caller calls
     * notifyDataSetChanged.
     */
    public void addItems(List<SubUserBean> items) {
        this.users.addAll(items);
    }

    public void clear() {
        this.users.clear();
    }

    public void removeItem(int index) {
        users.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public SubUserBean getItem(int position) {
        return this.users.get(position);
    }

    /**
     * Replaces the whole list, redraws, and returns the new item count.
     */
    public int replaceItems(List<SubUserBean> items) {
        this.users.clear();
        this.users.addAll(items);
        this.notifyDataSetChanged();
        return this.users.size();
    }

    @Override
    public int getViewTypeCount() {
        return ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return this.users.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View currentItem = null;
        SubUserViewHolder holder = null;
        if (null == convertView) {
            currentItem = LayoutInflater.from(ctx).inflate(
                    R.layout.share_to_friend_item, null);
            holder = new SubUserViewHolder();

            holder.titleView = (TextView) currentItem.findViewById(R.id.share_friend_title);
            // The delete panel is inflated separately and joined to the row by CommItemLayout; the
            // holder keeps the panel's sub_holder layout as the delete target.
            View delView = LayoutInflater.from(ctx).inflate(R.layout.share_to_friend_item_del, null);
            holder.deleteLayout = (LinearLayout) delView.findViewById(R.id.sub_holder);
            currentItem = new CommItemLayout(currentItem, delView, null, null);
            // The tag goes on the wrapping CommItemLayout, since that wrapper is what comes back
            // as convertView on reuse.
            currentItem.setTag(holder);
        } else {
            holder = (SubUserViewHolder) convertView.getTag();
            currentItem = convertView;
        }

        SubUserBean entity = users.get(position);
        holder.titleView.setText(entity.getUsername());
        // Tags the title with its row position, overwriting the tag left from any earlier binding
        // of the same view.
        holder.titleView.setTag(position);
        // The click listener is reset on every bind so a recycled row acts for its current item;
        // it only posts an empty toast.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToastPosted("");
            }
        });
        return currentItem;
    }

}
