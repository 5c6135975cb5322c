/*
 * Backs a list of saved login users. Each row shows a user name and an avatar whose URL is looked
 * up in preferences by that name and loaded through GlideHelper, with a default image as fallback.
 * Each recycled row carries a ViewHolder that remembers its current position. A tap on the name
 * reports the selected user. A tap on the delete icon removes the entry from the adapter's own
 * list, refreshes the list, and passes the old position to the listener.
 */
package ui.userlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.login.models.UserDatas;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.resources.GlideHelper;

import app.util.SpUtils;
import app.util.Logger;

public class UserAdapter extends BaseAdapter {
    private Context context;
    private List<UserDatas.UserData> userList = new ArrayList<>();

    private UserItemListener listener;

    /**
     * The entries are copied into the adapter's own list, so deletions here do not change the
     * caller's list; a null list makes addAll throw.
     */
    public UserAdapter(Context context, UserItemListener listener, List<UserDatas.UserData> list) {
        this.context = context;
        this.listener = listener;
        this.userList.clear();
        this.userList.addAll(list);
    }

    @Override
    public UserDatas.UserData getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when an entry above them is deleted.
        return position;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A row is inflated only when convertView is null; its holder is stored as the tag so
        // recycled rows reuse it.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pop_username_item, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Holders are reused across positions, so the position must be refreshed on every bind for
        // clicks to reach the right entry.
        holder.setPosition(position);

        String userName = userList.get(position).userName;
        Logger.i("userName", userName);

        holder.userNameView.setText(userName);
        // The avatar URL is stored under userName plus "head_image" in Info_Login. An empty result
        // sets the default icon, so a recycled row does not keep the previous user's picture.
        String imageHeadUrl = SpUtils.getStringParam("Info_Login", userName + "head_image", "");
        if (!"".equals(imageHeadUrl)) {
            GlideHelper.withContext(context).load(imageHeadUrl)
                    .dontAnimate()
                    .placeholder(R.mipmap.login_head)
                    .error(R.mipmap.login_head)
                    .into(holder.headIcon);
        } else {
            holder.headIcon.setImageResource(R.mipmap.login_head);
        }
        return convertView;
    }

    public class ViewHolder implements View.OnClickListener {
        public CircleImageView headIcon;
        public ImageView deleteIcon;
        public TextView userNameView;

        private int position;

        public ViewHolder(View convertView) {
            headIcon = (CircleImageView) convertView.findViewById(R.id.iv_head_icon);
            deleteIcon = (ImageView) convertView.findViewById(R.id.delete);
            userNameView = (TextView) convertView.findViewById(R.id.user_name);

            deleteIcon.setOnClickListener(this);
            userNameView.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // data is read before any removal, so in a delete it still refers to the entry being
            // removed.
            UserDatas.UserData data = getItem(position);

            if (v.getId() == R.id.delete) {
                // The entry is removed and the list refreshed before the listener runs, and the
                // listener receives the position the entry had before removal.
                userList.remove(position);
                notifyDataSetChanged();

                listener.onUserDeleted(position);

            } else if (v.getId() == R.id.user_name) {
                listener.onUserSelected(data);
            }
        }
    }
}
