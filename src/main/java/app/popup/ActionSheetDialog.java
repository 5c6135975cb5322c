/*
 * Builds and immediately shows a vertically centred dialog whose grid has one cell for each entry
 * of three parallel resource arrays: tag, label and icon. The static items list is cleared and
 * refilled on every call, and it then backs the grid's SimpleAdapter, so it always holds the cells
 * of the most recent dialog. Item clicks go straight to the caller's listener. The cancel listener
 * is attached only when one is given.
 */
package app.popup;

import android.annotation.SuppressLint;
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

public class ActionSheetDialog {

    /**
     * Shared backing list for the grid adapter. Each showActionSheet call replaces its contents,
     * so a click at position i matches items.get(i) of the latest dialog.
     */
    public static List<Map<String, Object>> items = new ArrayList<>();

    /**
     * No instances: the class is used only through its static members.
     */
    private ActionSheetDialog() {
    }

    /**
     * 弹出列表形式的选择框
     */
    @SuppressLint("Recycle")
    public static Dialog showActionSheet(Context context, final Device device,
                                         AdapterView.OnItemClickListener itemClickListener, DialogInterface.OnCancelListener onCancelListener) {
        // Without this clear, a second call would append its entries after the first call's, and
        // the grid would show every cell twice.
        items.clear();
        final Dialog dialog = new Dialog(context, R.style.dialog1);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.actionsheet, null);
        // A minimum width far larger than any screen makes the layout take the full width the
        // dialog window allows.
        layout.setMinimumWidth(10000);
        final GridView gridView = (GridView) layout.findViewById(R.id.gridViews);
        final SimpleAdapter adapter;
        String[] textStr = context.getResources().getStringArray(R.array.dialog_text);
        String[] textTag = context.getResources().getStringArray(R.array.dialog_tag);
        TypedArray typedArray;
        typedArray = context.getResources().obtainTypedArray(R.array.dialog_ic);
        // The label array sets the count. The tag array must have at least as many entries, or
        // textTag[i] throws. An icon entry that is not a resource reads as 0.
        for (int i = 0; i < textStr.length; i++) {   // 循环文字数组
            Map<String, Object> listItem = new HashMap<>();
            listItem.put("tag", textTag[i]);
            listItem.put("text", textStr[i]);
            listItem.put("image", typedArray.getResourceId(i, 0));
            items.add(listItem);
        }

        // Keys and view ids pair by order: "tag" goes to R.id.tag, "image" (an int drawable id) to
        // R.id.ItemImage, and "text" to R.id.ItemText.
        adapter = new SimpleAdapter(context, items, R.layout.actionsheet_item, new String[]{"tag", "image",
                "text"}, new int[]{R.id.tag, R.id.ItemImage, R.id.ItemText});

        gridView.setAdapter(adapter);
        // A fully transparent ColorDrawable(0) removes the visible press highlight on grid cells.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setOnItemClickListener(itemClickListener);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER_VERTICAL;
        // Pushes the changed gravity to the window; editing params alone would not apply it.
        dialog.onWindowAttributesChanged(params);
        if (onCancelListener != null) {
            dialog.setOnCancelListener(onCancelListener);
        }
        dialog.setContentView(layout);
        dialog.show();
        // The dialog is already showing; the caller keeps it to dismiss it later.
        return dialog;
    }

}
