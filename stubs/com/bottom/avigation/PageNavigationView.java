// Replacement for the bottom navigation bar that the app imports as com.bottom.avigation (with navigation.* and tab.*;
// a renamed copy of a page navigation library, not served): a bar of tab items that switches tabs and pages.
package com.bottom.avigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bottom.avigation.item.NormalItemView;

import java.util.ArrayList;
import java.util.List;

import navigation.NavigationController;

/** The bar: tab items side by side, each the same width. */
public class PageNavigationView extends FrameLayout {
    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemBuilder builder() {
        return new ItemBuilder();
    }

    public class ItemBuilder {
        private final List<NormalItemView> items = new ArrayList<>();

        public ItemBuilder addItem(NormalItemView item) {
            items.add(item);
            return this;
        }

        /** Lays the items out in the bar and returns the controller that switches between them. */
        public NavigationController build() {
            removeAllViews();
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (NormalItemView item : items) {
                row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new NavigationController(items);
        }
    }
}
