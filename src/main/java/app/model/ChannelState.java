package app.model;

/** Posted when an alarm channel is switched on the advanced push screen: its index, sub-index and state. */
public class ChannelState {

    private final int index;
    private final int total;
    private final boolean selected;

    public ChannelState(int index, int total, boolean selected) {
        this.index = index;
        this.total = total;
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSelected() {
        return selected;
    }
}
