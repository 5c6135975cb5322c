// Replacement for the bottom navigation bar that the app imports as com.bottom.avigation (with navigation.* and tab.*;
// a renamed copy of a page navigation library, not served): a bar of tab items that switches tabs and pages.
package navigation;

import androidx.viewpager.widget.ViewPager;

import com.bottom.avigation.item.NormalItemView;

import java.util.ArrayList;
import java.util.List;

import tab.TabSelectListener;

/** Keeps one tab selected, tells the listeners and keeps a bound ViewPager on the same page. */
public class NavigationController {
    private final List<NormalItemView> items;
    private final List<TabSelectListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected = -1;

    public NavigationController(List<NormalItemView> items) {
        this.items = new ArrayList<>(items);
        for (int i = 0; i < this.items.size(); i++) {
            final int index = i;
            NormalItemView item = this.items.get(i);
            item.setOnClickListener(v -> setSelect(index));
            item.setOnLongClickListener(v -> {
                for (TabSelectListener l : new ArrayList<>(listeners)) {
                    l.onLongClick(index);
                }
                return true;
            });
        }
        if (!this.items.isEmpty()) {
            select(0, null);
        }
    }

    public void addTabItemSelectedListener(TabSelectListener listener) {
        listeners.add(listener);
    }

    /** Selects a tab and tells the listeners. */
    public void setSelect(int index) {
        select(index, listeners);
    }

    /** Selects the tab to start on and tells only the given listener. */
    public void setDefaultTab(int index, TabSelectListener listener) {
        List<TabSelectListener> one = new ArrayList<>();
        if (listener != null) {
            one.add(listener);
        }
        select(index, one);
    }

    public void bindViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected && position < items.size()) {
                    setSelect(position);
                }
            }
        });
        if (selected >= 0) {
            pager.setCurrentItem(selected, false);
        }
    }

    /** Shows or hides the small dot on a tab. */
    public void setPointVisible(int index, boolean visible) {
        items.get(index).setHasMessage(visible);
    }

    /** Shows a number on a tab; 0 or less shows none. */
    public void setBadgeCount(int index, int count) {
        items.get(index).setMessageNumber(count);
    }

    private void select(int index, List<TabSelectListener> toTell) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (old != index) {
            selected = index;
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setChecked(i == index);
            }
            if (viewPager != null && viewPager.getCurrentItem() != index) {
                viewPager.setCurrentItem(index, false);
            }
        }
        if (toTell == null) {
            return;
        }
        for (TabSelectListener l : new ArrayList<>(toTell)) {
            if (old != index) {
                l.onSelected(index, old);
            } else {
                l.onRepeat(index);
            }
        }
    }
}
