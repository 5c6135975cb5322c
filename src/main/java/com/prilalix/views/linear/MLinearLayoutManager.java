package com.prilalix.views.linear;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Vertical list layout whose scrolling can be switched off (while a row's popup is open). */
public class MLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public MLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
