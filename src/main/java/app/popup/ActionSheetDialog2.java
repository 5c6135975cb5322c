/*
 * Builds and shows a centred dialog holding a grid with a single cell. The cell's tag and image
 * come from the first entries of the dialog_tag and dialog_ic resource arrays, and its text is the
 * caller's lab string. Rows are kept in the static dialog_item list, which each call clears and
 * refills, so every dialog's adapter reads that same list. Cell clicks go to the caller's
 * item-click listener, and cancels go to the optional cancel listener.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.Device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionSheetDialog2 {
    /**
     * Shared by every dialog this class builds. The list is cleared at the start of each
     * showActionSheet call, so an adapter from an earlier dialog sees its contents change.
     */
    public static List<Map<String, Object>> dialog_item = new ArrayList<Map<String, Object>>();

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private ActionSheetDialog2() {
    }


    public static Dialog showActionSheet(Context mContext, Device device, final String lab, AdapterView.OnItemClickListener listener,
                                         DialogInterface.OnCancelListener cancelListener) {
        // Clearing first keeps the grid to the one entry added below; without it, each call would
        // append another cell.
        dialog_item.clear();
        // 创建对话框
        Dialog dlg = new Dialog(mContext, R.style.dialog1);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.actionsheet, null);
        // A minimum width far larger than any screen makes the sheet stretch to the widest width
        // the dialog window allows.
        layout.setMinimumWidth(10000);
        GridView grid = (GridView) layout.findViewById(R.id.gridViews);
        mContext.getResources().getStringArray(R.array.dialog_text);
        String[] rear_tags2 = mContext.getResources().getStringArray(R.array.dialog_tag);
        TypedArray rear_ics2 = mContext.getResources().obtainTypedArray(R.array.dialog_ic);
        Map<String, Object> io_map = new HashMap<String, Object>();
        // Index 0 is read from both arrays. getResourceId(0, 0) yields 0 when the first dialog_ic
        // entry is not a resource.
        io_map.put("tag", rear_tags2[0]);
        io_map.put("text", lab);
        io_map.put("image", rear_ics2.getResourceId(0, 0));
        dialog_item.add(io_map);
        // Keys and view ids pair up by position: tag to R.id.tag, image to R.id.ItemImage, and
        // text to R.id.ItemText. The image value is an int resource id, which SimpleAdapter sets
        // on an ImageView.
        SimpleAdapter simpleAdapter = new SimpleAdapter(mContext, dialog_item,
                R.layout.actionsheet_item, new String[]{"tag", "image", "text"},
                new int[]{R.id.tag, R.id.ItemImage, R.id.ItemText});
        grid.setAdapter(simpleAdapter);
        //自定义GridView的背景
        grid.setSelector(new ColorDrawable(0));
        grid.setOnItemClickListener(listener);
        Window win = dlg.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL;

        // The edited attributes are pushed back to the window here; changing params alone would
        // not apply them.
        dlg.onWindowAttributesChanged(params);
        // A null cancelListener leaves the dialog without a cancel callback.
        if (null != cancelListener) {
            dlg.setOnCancelListener(cancelListener);
        }
        dlg.setContentView(layout);
        dlg.show();
        // The dialog is returned already showing, so the caller can dismiss it later.
        return dlg;
    }
}
