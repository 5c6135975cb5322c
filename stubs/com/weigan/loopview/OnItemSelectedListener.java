// Replacement for LoopView (com.weigan.loopview, not served): a wheel that shows a list of texts, scrolls and flings,
// settles on the item under its middle, and reports that item as selected.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
