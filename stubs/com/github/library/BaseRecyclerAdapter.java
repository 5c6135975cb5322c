// Replacement for the recycler adapter helper that the app imports as com.github.library (a renamed copy of a
// BaseRecyclerAdapter library, not served): an adapter binds its items through convert() and reports item clicks.
package com.github.library;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.animation.AnimationType;
import com.github.library.listener.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    static final int TYPE_EMPTY = Integer.MIN_VALUE;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private View emptyView;
    private LinearLayout headerLayout;
    private OnRecyclerItemClickListener itemClickListener;
    private boolean animate = true;
    private AnimationType animationType;
    private int lastAnimatedPosition = -1;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutResId) {
        this.mContext = context;
        this.mData = data == null ? new ArrayList<>() : data;
        this.layoutResId = layoutResId;
    }

    /** Binds one item to its row. */
    public abstract void convert(BaseViewHolder holder, T item);

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /** Appends rows after the loaded ones. */
    public void addData(List<T> data) {
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** The view shown as the only row while the list is empty. */
    /** The layout holding header views; the app adds none, so it stays null. */
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public void addEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Rows fade in the first time they are shown, unless turned off. */
    public void openLoadAnimation(boolean open) {
        animate = open;
    }

    public void openLoadAnimation(AnimationType type) {
        animate = true;
        animationType = type;
    }

    private boolean showsEmptyView() {
        return emptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? TYPE_EMPTY : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            box.addView(emptyView);
            return new BaseViewHolder(box);
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_EMPTY) {
            return;
        }
        convert(holder, mData.get(position));
        if (animate && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            View v = holder.itemView;
            if (animationType == AnimationType.SLIDE_RIGHT) {
                ObjectAnimator.ofFloat(v, "translationX", v.getResources().getDisplayMetrics().widthPixels, 0)
                        .setDuration(300).start();
            } else {
                ObjectAnimator.ofFloat(v, "alpha", 0f, 1f).setDuration(300).start();
            }
        }
    }
}
