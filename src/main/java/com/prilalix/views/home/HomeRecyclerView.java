package com.prilalix.views.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** List of the home screen's alarm panel; nothing calls members of its own. */
public class HomeRecyclerView extends RecyclerView {

    public HomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
