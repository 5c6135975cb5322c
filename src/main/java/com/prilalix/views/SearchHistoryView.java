package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.databinding.ViewSearchHistoryBinding;

import java.util.List;

/**
 * The words searched before, one tag each in rows; a tap on a tag gives its word to the listener
 * and the bin asks it to clear them all.
 */
public class SearchHistoryView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(String text);

        void onClearHistory();
    }

    private final ViewSearchHistoryBinding binding;
    private OnItemClickListener listener;

    public SearchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewSearchHistoryBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivDelKeyword.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClearHistory();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows one tag for each word, in order. */
    public void setData(List<String> keywords) {
        ViewGroup tags = binding.flKeywordFlowLay;
        tags.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (String keyword : keywords) {
            TextView tag = new TextView(getContext());
            tag.setText(keyword);
            tag.setPadding(pad * 2, pad, pad * 2, pad);
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(keyword);
                }
            });
            tags.addView(tag);
        }
    }
}
