package app.model;

/** Posted when a camera's video mode changes: the 1-based mode index. */
public class IndexHolder {

    private final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
