/*
 * Asks DevListHelper for the account's device list and keeps only the devices that
 * DeviceAbilityChecker reports as shared from others, listing each one's name and the account it
 * came from. The first load starts in onCreateView with the pull spinner turned on by hand. A pull
 * reload sends the same request. Both success and failure end in show, which stops the spinner,
 * replaces the list and toggles the empty view.
 */
package com.sellalio.camera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevListSortBean;

import java.util.ArrayList;
import java.util.List;

import app.ability.DeviceAbilityChecker;
import app.api3.DevListHelper;
import app.callback3.DevListSortCallback;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The "friends" tab of MyShareActivity: the devices other accounts share with this one, each with
 * the account it comes from. Pull down to reload.
 */
public class FriendShareFragment extends Fragment implements DevListSortCallback {
    public RecyclerView myRv;
    public SwipeRefreshLayout mySr;
    public LinearLayout rlMyShareIsNull;
    public ImageView ivShareNull;
    public TextView tvShareNullTip;

    private Unbinder unbinder;
    private DevListHelper devListHelper;
    private BaseRecyclerAdapter<DevicesBean> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myshare, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new BaseRecyclerAdapter<DevicesBean>(getContext(), new ArrayList<>(), R.layout.item_friend_share) {
            @Override
            public void convert(BaseViewHolder holder, DevicesBean device) {
                holder.setText(R.id.item_share_name, device.getDev_name());
                // The source account is put into the friend_share_from format string.
                holder.setText(R.id.item_friend_from, getString(R.string.friend_share_from, device.getFrom()));
            }
        };
        myRv.setLayoutManager(new LinearLayoutManager(getContext()));
        myRv.setAdapter(adapter);
        tvShareNullTip.setText(R.string.friend_share_none);
        devListHelper = new DevListHelper(this);
        mySr.setOnRefreshListener(devListHelper::getDevList);
        // No pull started this first load, so the spinner is turned on here; show turns it off.
        mySr.setRefreshing(true);
        devListHelper.getDevList();
        return view;
    }

    @Override
    public void onSuccDevListSortData(DevListSortBean bean) {
        List<DevicesBean> shared = new ArrayList<>();
        // A null device list counts as empty; this filter is the exact opposite of
        // MyShareFragment's, so each device appears in exactly one of the two tabs.
        if (bean.getDevices() != null) {
            for (DevicesBean device : bean.getDevices()) {
                if (DeviceAbilityChecker.isSharedFromOthers(device)) {
                    shared.add(device);
                }
            }
        }
        show(shared);
    }

    @Override
    public void onErrorDevListsData(String msg) {
        // A failed load looks the same as having nothing shared: an empty list under the none tip.
        show(new ArrayList<>());
    }

    private void show(List<DevicesBean> devices) {
        // A null mySr means there is no view to fill, so a late answer is dropped.
        if (mySr == null) {
            return;
        }
        mySr.setRefreshing(false);
        adapter.setData(devices);
        rlMyShareIsNull.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request helper is released after super, before the views are unbound.
        devListHelper.clear2();
        unbinder.unbind();
    }
}
