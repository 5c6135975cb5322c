// Replacement for the bottom navigation bar that the app imports as com.bottom.avigation (with navigation.* and tab.*;
// a renamed copy of a page navigation library, not served): a bar of tab items that switches tabs and pages.
package tab;

public interface TabSelectListener {
    /** A tab other than the current one was selected. */
    void onSelected(int index, int old);

    /** The current tab was selected again. */
    void onRepeat(int index);

    void onLongClick(int index);
}
