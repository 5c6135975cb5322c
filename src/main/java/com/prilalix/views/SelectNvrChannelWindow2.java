/*
 * Builds an 80dp-wide popup that lists channels numbered from 1 and highlights the selected one.
 * The constructor fills the list with indices 0 to count-1 and hands it to the inner adapter,
 * which colours each row by comparing it with the shared selectedChannel field. Tapping a row
 * updates that field, redraws the list, reports the new index to the listener and dismisses the
 * popup. With more than four channels, a scroll listener switches the arrow icon depending on
 * whether the list has been scrolled down to its end.
 */
package com.prilalix.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;

public class SelectNvrChannelWindow2 implements PopupWindow.OnDismissListener {
    public MSelectAdapter adapter;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Zero-based index of the highlighted row, so channel index 0 is highlighted until
     * setSelectedChannel is called.
     */
    private int selectedChannel = 0;

    private List<Integer> channels = new ArrayList<>();

    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private ImageView moreIcon;
    public SelectNvrChannelWindow2.ChannelSelectedListener listener;


    public SelectNvrChannelWindow2(Context context, int count, ChannelSelectedListener listener) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_select_nvr_channel2, null, false);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = DensityUtils.dpToPx(context, 80);
        // The last argument makes the popup focusable; with the transparent background and
        // outside-touchable flag set below, a touch outside the popup dismisses it.
        popupWindow = new PopupWindow(view, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.anim_pop_top_to_bottombar);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        this.listener = listener;
        // Items are zero-based indices, so count 3 gives 0, 1, 2, and a count of 0 or less leaves
        // the list empty.
        for (int i = 0; i < count; i++) {
            channels.add(i);
        }
        recyclerView = view.findViewById(R.id.recycler);
        moreIcon = view.findViewById(R.id.iv_more_up);
        // The same four-item threshold guards the scroll listener below, so with four or fewer
        // channels the icon stays hidden and never changes.
        if (count > 4) {
            moreIcon.setVisibility(View.VISIBLE);
        } else {
            moreIcon.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MSelectAdapter(context, channels);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);
        popupWindow.setOnDismissListener(this);

        if (count > 4) {
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                // Holds the direction of the latest scroll step, which onScrollStateChanged reads
                // once scrolling stops.
                public boolean isSlidingToLast = false;
                private int l_currentIndex = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 当不滚动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //获取最后一个完全显示的ItemPosition
                        int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = manager.getItemCount();
                        // 判断是否滚动到底部，并且是向下滚动
                        if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                            moreIcon.setImageResource(R.mipmap.icon_more_bo);
                        } else {
                            moreIcon.setImageResource(R.mipmap.icon_more_up);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy is this step's vertical pixel change, so a step of 0 also counts as not
                    // moving down.
                    if (dy > 0) {
                        //大于0表示，正在向下滚动
                        isSlidingToLast = true;
                    } else {
                        //小于等于0 表示停止或向上滚动
                        isSlidingToLast = false;
                    }
                }
            });
        }
    }
    public boolean isShowing() {
        if (popupWindow == null)
            return false;
        return popupWindow.isShowing();
    }

    /**
     * Setting the field alone would not recolour rows already on screen, so the whole list is
     * rebound to move the highlight.
     */
    public void setSelectedChannel(int newSelectedChannel) {
        selectedChannel = newSelectedChannel;
        adapter.notifyDataSetChanged();
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onDismiss() {

    }

    public interface ChannelSelectedListener {
        void OnChannelSelected(int index);
    }

    public class MSelectAdapter extends BaseRecyclerAdapter<Integer> {
        public MSelectAdapter(Context context, List<Integer> list) {
            super(context, list, R.layout.item_nvr_channel);
        }

        @Override
        public void convert(BaseViewHolder holder, final Integer item) {
            // Rows show one-based numbers: item 0 is formatted into set_channel_no_name as 1.
            holder.setText(R.id.tv_channel_name, String.format(Locale.CHINA, mContext.getString(R.string.set_channel_no_name), item + 1));


            if (selectedChannel == item) {
                holder.setTextColor(R.id.tv_channel_name, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else {
                holder.setTextColor(R.id.tv_channel_name, ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
            }

            if (holder.getAdapterPosition() == getItemCount() - 1) {
                holder.setVisible(R.id.view_line, false);
            }
            holder.setOnClickListener(R.id.rl_channelLay, v -> onItemClicked(item, v));
        }

        private void onItemClicked(Integer integer, View v) {
            // Tapping the channel that is already selected skips the update and the callback, but
            // still closes the popup.
            if (integer != selectedChannel) {
                setSelectedChannel(integer);
                if (listener != null) {
                    listener.OnChannelSelected(integer);
                }
            }
            popupWindow.dismiss();
        }
    }
}
