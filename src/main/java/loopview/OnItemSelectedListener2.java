/*
 * Callback that receives the index of the item chosen as selected.
 */
package loopview;

public interface OnItemSelectedListener2 {
    void onItemSelected(int index);
}
