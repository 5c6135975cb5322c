package app.callback;

/**
 * What the gallery adapters report: a tap or long press on an item (group index, item index and
 * the wanted selection), a group check tap, and a long press that first clears every selection.
 */
public interface StatusListener {
    void onReset();

    void onProgress(int type, int position, boolean selected);

    void onModeChanged(int position, boolean checked);
}
