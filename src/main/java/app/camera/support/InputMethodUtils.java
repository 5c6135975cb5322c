/*
 * Static helpers that show or hide the soft keyboard for an EditText and report whether an input
 * method is active for an activity's focused window.
 */
package app.camera.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputMethodUtils {

    /**
     * 显示键盘
     *
     * @param editText 输入框
     * @param activity 可传递一个Activity对象或是Context对象
     */
    public static void showKeyboard(EditText editText, Context activity) {
        //显示软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Two requests go through the same InputMethodManager: a forced show for this EditText,
        // then a forced toggle; activity must be a non-null Context.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软键盘
     *
     * @param editText 输入框
     * @param activity 可传递一个Activity对象或是Context对象
     */
    public static void hideKeyboard(EditText editText, Context activity) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 键盘是否显示
     *
     * @param activity activity Activity对象
     * @return 是否显示
     */
    public static boolean isKeyboardShown(Activity activity) {
        View rootView = activity.getWindow().peekDecorView();    //包含状态栏的Activity根布局视图
        //DecorView已创建
        if (rootView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The result is inferred rather than measured: true when the input method manager is
            // active and the window has a focused view, false before the decor view exists, since
            // peekDecorView does not create it.
            if(imm.isActive() && activity.getWindow().getCurrentFocus() != null) {
                return true;
            }
        }
        return false;

    }
}
