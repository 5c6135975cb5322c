/*
 * Contract for items a picker lists, each supplying its display text.
 */
package app.picker2;

public interface PickerItem {

    String getPickerViewText();

}
