package app.face;

/** What a face picture grid asks of its screen: clear the selection, delete or select a cell. */
public interface SelectionCallback {

    void clearSelection();

    void deleteItem(int position);

    void selectItem(int position);
}
