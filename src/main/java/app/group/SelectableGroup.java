/*
 * A titled group of media items with a checked flag; the item list is created once and refilled in
 * place.
 */
package app.group;

import app.media.MediaItem2;

import java.util.ArrayList;
import java.util.List;

public class SelectableGroup {
    private List<MediaItem2> items = new ArrayList<>();
    private String title;
    private boolean checked;

    public SelectableGroup(String title) {
        this.title = title;
    }

    public List<MediaItem2> getItems() {
        return items;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getTitle(){
        return title;
    }

    /**
     * Refills in place, so lists already taken from getItems see the new contents; null input
     * throws after the old items are cleared.
     */
    public void replaceItems(List<MediaItem2> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
