/*
 * Adapter for one group's shared-user rows, showing each user's name, share time, image and a
 * comma-joined list of granted permissions. The permission text comes from stateToText, which
 * treats the user's state as a bit mask and maps each set bit to a label by index.
 */
package app.cache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.SubUserBean;

import java.util.List;

import app.util.ImageLoader;

/**
 * 分享状态和联系人信息
 */
public class SharedStateAdapter extends BaseAdapter {

    private List<SubUserBean> shareUsers;
    private LayoutInflater inflater;
    /**
     * Static and shared by every instance; each constructor rewrites slots 0 to 4 with the same
     * labels, and slot 5 stays empty.
     */
    private static String[] stateLabels = new String[]{
            "", "", "", "", "", ""};
    private Context context;

    public SharedStateAdapter(Context ct, List<SubUserBean> shareUsers) {
        this.context = ct;
        this.shareUsers = shareUsers;
        this.inflater = LayoutInflater.from(ct);
        stateLabels[0] = "预览";
        stateLabels[1] = "TF卡";
        stateLabels[2] = "云存储";
        stateLabels[3] = "对讲";
        stateLabels[4] = "推送";
    }

    public static class ShareViewHolder {
        public TextView friendNameView;
        public TextView statusView;
        public TextView shareDateView;
        public ImageView shareImage;
    }

    /**
     * Builds the reversed string one character at a time; an empty input returns an empty string.
     */
    public static String reverse(String str) {
        String reverse = "";
        for (int i = str.length() - 1; i > -1; i--) {
            reverse += str.charAt(i);
        }
        return reverse;
    }

    /**
     * Reverses the binary text so string index i matches bit i. E.g. state 5 is "101", bits 0 and
     * 2 are set, giving labels 0 and 2 joined by a comma; state 0 gives an empty string. State
     * must stay within 0 to 63, since a higher or negative value sets a bit past index 5 and
     * indexing the label array throws.
     */
    public String stateToText(int state) {
        StringBuffer sb = new StringBuffer();
        String stateText = reverse(Integer.toBinaryString(state));
        for (int i = 0; i < stateText.length(); i++) {
            if (stateText.substring(i, i + 1).equals("1")) {
                sb.append(stateLabels[i] + ",");
            } else {
                sb.append("");
            }
        }
        String result = sb.toString().trim();
        // Drops the single trailing comma that each appended label leaves.
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    @Override
    public int getCount() {
        return shareUsers.size();
    }

    @Override
    public Object getItem(int position) {
        return shareUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ShareViewHolder holder = null;
        View currentView = convertView;

        if (null == currentView) {
            holder = new ShareViewHolder();
            currentView = inflater.inflate(R.layout.my_share_item_item, null);
            holder.friendNameView = (TextView) currentView
                    .findViewById(R.id.tv_friendname);
            holder.statusView = (TextView) currentView
                    .findViewById(R.id.tv_status);
            holder.shareDateView = (TextView) currentView
                    .findViewById(R.id.tv_sharedate);
            holder.shareImage = (ImageView) currentView
                    .findViewById(R.id.iv_share);
            currentView.setTag(holder);
        } else {
            holder = (ShareViewHolder) currentView.getTag();
        }

        holder.friendNameView.setText(shareUsers.get(position).getUsername());
        holder.statusView.setText(stateToText(shareUsers.get(position)
                .getState()));
        holder.shareDateView.setText(shareUsers.get(position)
                .getShareTime());
        // The image is loaded from the user's URL by the shared ImageLoader into the row's
        // ImageView.
        ImageLoader.getInstance().displayImage(this.context, holder.shareImage, shareUsers.get(position)
                .getImageUrl());
        return currentView;
    }

}
