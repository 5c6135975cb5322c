/*
 * Lists the app's tool screens in a RecyclerView and opens the one that is tapped. NAMES and
 * SCREENS are parallel arrays: the row at position i shows NAMES[i] and starts SCREENS[i].
 * getItemCount takes its size from NAMES, so both arrays must keep the same length and order.
 */
package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtil;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityToolsBinding;
import com.sellalio.camera.databinding.ToolsActivityItemBinding;
import org.jetbrains.annotations.Nullable;

/**
 * 工具 (the "tools" row of the personal page): a list of the app's helper screens, the network
 * check (ping), the servers the app and its cameras use, and the cloud's notices. A row opens its
 * screen.
 */
public final class ToolsActivity extends BaseActivity {

    private static final int[] NAMES = {R.string.tools_ping, R.string.tools_server_info, R.string.tools_notice};
    /**
     * Index-aligned with NAMES: ping, server info, then notice.
     */
    private static final Class<?>[] SCREENS = {PingActivity.class, SeverIpActivity.class, SeverNoticeActivity.class};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityToolsBinding bind = ActivityToolsBinding.inflate(getLayoutInflater());
        setView(bind.getRoot());
        setTvTitle(getString(R.string.tools_title));
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        bind.recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ToolsActivityItemBinding item = ToolsActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // row's root.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row's views are re-read from the recycled itemView on every bind instead of
                // being cached in the holder.
                ToolsActivityItemBinding item = ToolsActivityItemBinding.bind(holder.itemView);
                item.tvName.setText(NAMES[position]);
                item.llBtnLay.setOnClickListener(view -> {
                    // A tap opens the screen only when isFastClick returns false.
                    if (!AppUtil.isFastClick()) {
                        // The position is read from the holder at click time rather than captured
                        // at bind time, so a row reused for another position opens the right
                        // screen.
                        startActivity(new Intent(ToolsActivity.this, SCREENS[holder.getAdapterPosition()]));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return NAMES.length;
            }
        });
    }
}
