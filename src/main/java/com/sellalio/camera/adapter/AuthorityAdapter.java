package com.sellalio.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.camera.support.AuthorityFlags;

/**
 * The rights a shared device can be given, one item each (item_authority): live video, cloud
 * alarms, card recordings, device settings and pan-tilt. An item shows the switch on while its
 * right is in the mask; a tap turns it over and tells the listener the new mask.
 */
public class AuthorityAdapter extends BaseRecyclerAdapter<Integer> implements OnRecyclerItemClickListener {

    public interface OnAuthorityChangedListener {
        void OnAuthorityChanged(int newAuthority);
    }

    /** The items, in order: the string of each right. */
    static final List<Integer> ITEMS = Arrays.asList(R.string.authority_live_video, R.string.authority_cloud_alarm,
            R.string.authority_local_record, R.string.authority_device_config, R.string.authority_ptz_control);

    private int authority;
    private OnAuthorityChangedListener listener;

    public AuthorityAdapter(Context context, List<Integer> data) {
        super(context, data == null ? new ArrayList<>() : data, R.layout.item_authority);
        setOnRecyclerItemClickListener(this);
    }

    public void setOnAuthorityChangedListener(OnAuthorityChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the five rights as set in the mask. */
    public void setAuthorityDate(int authority, String isAdmin) {
        this.authority = authority;
        setData(new ArrayList<>(ITEMS));
    }

    /** Whether the mask holds the right of the item. */
    public static boolean hasAuthority(int mask, int item) {
        if (item == R.string.authority_live_video) {
            return AuthorityFlags.hasVideoLiveAuth(mask);
        } else if (item == R.string.authority_cloud_alarm) {
            return AuthorityFlags.hasCloudAlarmAuth(mask);
        } else if (item == R.string.authority_local_record) {
            return AuthorityFlags.hasLocalRecordAuth(mask);
        } else if (item == R.string.authority_device_config) {
            return AuthorityFlags.hasDeviceConfigAuth(mask);
        }
        return AuthorityFlags.hasPtzControlAuth(mask);
    }

    /** The mask with the right of the item given or taken. */
    public static int withAuthority(int mask, int item, boolean has) {
        if (item == R.string.authority_live_video) {
            return AuthorityFlags.withVideoLiveAuth(mask, has);
        } else if (item == R.string.authority_cloud_alarm) {
            return AuthorityFlags.withCloudAlarmAuth(mask, has);
        } else if (item == R.string.authority_local_record) {
            return AuthorityFlags.withLocalRecordAuth(mask, has);
        } else if (item == R.string.authority_device_config) {
            return AuthorityFlags.withDeviceConfigAuth(mask, has);
        }
        return AuthorityFlags.withPtzControlAuth(mask, has);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        TextView label = holder.getView(R.id.tv_authority);
        label.setText(item);
        label.setSelected(hasAuthority(authority, item));
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                label.isSelected() ? R.mipmap.st_switch_on : R.mipmap.st_switch_off, 0);
    }

    @Override
    public void onItemClick(View view, int position) {
        int item = getItem(position);
        authority = withAuthority(authority, item, !hasAuthority(authority, item));
        notifyItemChanged(position);
        if (listener != null) {
            listener.OnAuthorityChanged(authority);
        }
    }
}
