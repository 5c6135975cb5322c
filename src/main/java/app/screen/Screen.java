/*
 * Declares a screen's root view, its load, show, hide and release calls, and four slot numbers.
 */
package app.screen;

import android.view.View;

public interface Screen {

    int SLOT_0 = 0x0000;

    int SLOT_1 = 0x0001;

    int SLOT_2 = 0x0002;

    int SLOT_3 = 0x0003;

    View getView();

    void load();

    void showContent();

    void hideContent();

    void release();

}
