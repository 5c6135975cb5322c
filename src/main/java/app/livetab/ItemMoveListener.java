/*
 * Receives row removals and moves, by adapter position, from a list.
 */
package app.livetab;

public interface ItemMoveListener {
    void onItemRemoved(int position);
    void onMove(int fromPosition,int toPosition);
}
