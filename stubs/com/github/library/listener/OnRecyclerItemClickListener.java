// Replacement for the recycler adapter helper that the app imports as com.github.library (a renamed copy of a
// BaseRecyclerAdapter library, not served): an adapter binds its items through convert() and reports item clicks.
package com.github.library.listener;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
