/*
 * Shows the home device-list dropdown, with rows for card, list and grid layout plus label
 * settings and device sorting. Each time showAsDropDown opens it, the stored layout mode is read
 * from MmkvUtil under "HOME_DEV_MODEL", and applyListModel shows only the one layout row that
 * offers the next mode. Tapping a layout row stores the new mode, swaps the visible row and
 * notifies ListModeListener. The label and sort rows only forward their callbacks. The window size
 * is worked out once in the constructor from the text and visibility of the rows at that moment.
 */
package app.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import app.device.DeviceCache;
import app.util.DensityUtils;
import app.util.MmkvUtil;

public class ListModePopup extends PopupWindow implements View.OnClickListener {

    private View                   contentView;
    private LayoutInflater         inflater;
    private String                 TAG           = getClass().getSimpleName();
    private LinearLayout           cardLayout;
    private LinearLayout           listLayout;
    private LinearLayout           gridLayout;
    private LinearLayout           labelSetLayout;
    private LinearLayout           devSortLayout;

    private TextView               cardText;
    private TextView               listText;
    private TextView               gridText;
    private TextView               labelSetText;
    private TextView               devSortText;
    /**
     * Receives both the mode changes and the label and sort requests. When it is null, taps only
     * close the popup.
     */
    private ListModePopup.ListModeListener listener;

    public ListModePopup(Context context) {
        super(context);
        inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_window_cam_drop_down_list, null);
        cardLayout = (LinearLayout)contentView.findViewById(R.id.ll_label_card_lay);
        listLayout = (LinearLayout)contentView.findViewById(R.id.ll_label_list_lay);
        gridLayout = (LinearLayout)contentView.findViewById(R.id.ll_label_grid_lay);
        labelSetLayout = (LinearLayout)contentView.findViewById(R.id.ll_lable_set_lay);
        devSortLayout = (LinearLayout)contentView.findViewById(R.id.ll_dev_sort_set_lay);
        cardText = (TextView)contentView.findViewById(R.id.tv_label_card);
        listText = (TextView)contentView.findViewById(R.id.tv_label_list);
        gridText = (TextView)contentView.findViewById(R.id.tv_label_grid);
        labelSetText = (TextView)contentView.findViewById(R.id.tv_lable_set);
        devSortText = (TextView)contentView.findViewById(R.id.tv_dev_sort_set);
        setContentView(this.contentView);
        // Runs after the rows are looked up and setContentView is called, because it reads their
        // visibility, text and context. It runs only here, so later visibility changes made by
        // applyListModel do not resize the window.
        this.measureAndResize();
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_OUTSIDE bypasses the popup's own outside-touch handling.
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        });
        cardLayout.setOnClickListener(this);
        listLayout.setOnClickListener(this);
        gridLayout.setOnClickListener(this);
        labelSetLayout.setOnClickListener(this);
        devSortLayout.setOnClickListener(this);
    }

    // Width follows the widest visible label, height the number of visible items
    private void measureAndResize() {
        // labelListWidth keeps the widest label measured so far, and node counts the visible rows
        // that set the height.
        int labelListWidth = 0;
        int node = 0;
        int itemHeight = 0;
        Paint paint = new Paint();
        // Labels are measured at 12sp in px.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F, this.contentView == null && this.contentView.getContext() == null?Resources.getSystem().getDisplayMetrics():
            this.contentView.getContext().getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        int cardWidth = 0;
        // For each visible row, the label text is measured with the shared paint, the maximum is
        // updated and the row is counted. Hidden rows add neither width nor height.
        if(this.cardLayout.getVisibility() == View.VISIBLE) {
            cardWidth = (int)paint.measureText(this.cardText.getText().toString());
            labelListWidth = cardWidth;
            ++node;
        }

        int listWidth = 0;
        if(this.listLayout.getVisibility() == View.VISIBLE) {
            listWidth = (int)paint.measureText(this.listText.getText().toString());
            labelListWidth = Math.max(labelListWidth, listWidth);
            ++node;
        }

        int gridWidth = 0;
        if(this.gridLayout.getVisibility() == View.VISIBLE) {
            gridWidth = (int)paint.measureText(this.gridText.getText().toString());
            labelListWidth = Math.max(labelListWidth, gridWidth);
            ++node;
        }

        int labelWidth = 0;
        if(this.labelSetLayout.getVisibility() == View.VISIBLE) {
            labelWidth = (int)paint.measureText(this.labelSetText.getText().toString());
            labelListWidth = Math.max(labelListWidth, labelWidth);
            ++node;
        }

        int devSortWidth = 0;
        if(this.devSortLayout.getVisibility() == View.VISIBLE) {
            devSortWidth = (int)paint.measureText(this.devSortText.getText().toString());
            labelListWidth = Math.max(labelListWidth, devSortWidth);
            ++node;
        }

        if(labelListWidth <= 0) {
            labelListWidth = -2;
        }

        // The width is the widest label plus 55dp of padding. For example, a widest label of 80px
        // gives 80 plus the pixel value of 55dp.
        labelListWidth += DensityUtils.dipToPx(this.contentView.getContext(), 55.0F);
        itemHeight = DensityUtils.dipToPx(this.contentView.getContext(), 15.0F);
        // The height is 15dp plus 38dp for each counted row. With 3 visible rows it is px(15dp) +
        // 3 × px(38dp).
        itemHeight += DensityUtils.dipToPx(this.contentView.getContext(), 38.0F) * node;
        this.setWidth(labelListWidth);
        this.setHeight(itemHeight);
    }

    /**
     * Stores the mode, then shows one layout row that offers the next mode. Mode 0 shows the list
     * row, which sets 1. Mode 1 shows the grid row, which sets 2. Mode 2 shows the card row, which
     * sets 0, so the choice cycles 0, 1, 2.
     */
    private void applyListModel(int listModel) {
        // The store happens before the rows change, so the saved value is either the mode just
        // clicked or the one just read in showAsDropDown.
        MmkvUtil.putPrefixedInt("HOME_DEV_MODEL", listModel);
        if(listModel == 0) {
            this.cardLayout.setVisibility(View.GONE);
            this.listLayout.setVisibility(View.VISIBLE);
            this.gridLayout.setVisibility(View.GONE);
        } else if(listModel == 1) {
            this.cardLayout.setVisibility(View.GONE);
            this.listLayout.setVisibility(View.GONE);
            this.gridLayout.setVisibility(View.VISIBLE);
        } else if(DeviceCache.getInstance().getDevices().size() >= 30) {
            this.cardLayout.setVisibility(View.GONE);
            this.listLayout.setVisibility(View.VISIBLE);
            this.gridLayout.setVisibility(View.GONE);
        } else {
            this.cardLayout.setVisibility(View.VISIBLE);
            this.listLayout.setVisibility(View.GONE);
            this.gridLayout.setVisibility(View.GONE);
        }

    }

    public String getLocalizedString(int id) {
        // Resolves the id against the application context rather than the popup's own context.
        return BaseApplication.getAppContext().getString(id);
    }

    @Override
    public void onClick(View v) {
        // The popup always closes, but with a null listener no mode is applied or stored, because
        // applyListModel runs only inside this branch.
        this.dismiss();
        if(this.listener != null) {
            switch(v.getId()) {
            case R.id.ll_dev_sort_set_lay:
                this.listener.onSetDevicesSort();
                break;
            case R.id.ll_label_card_lay:
                // The rows map to these numbers: card 0, list 1, grid 2. The same number goes to
                // storage and to the listener.
                this.applyListModel(0);
                this.listener.onListModelChanged(0);
                break;
            case R.id.ll_label_grid_lay:
                this.applyListModel(2);
                this.listener.onListModelChanged(2);
                break;
            case R.id.ll_label_list_lay:
                this.applyListModel(1);
                this.listener.onListModelChanged(1);
                break;
            // This is the last case, so no break is needed.
            case R.id.ll_lable_set_lay:
                this.listener.onSetLables();
            }
        }

    }

    public void setOnListModelChangedListener(ListModePopup.ListModeListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The window is shown first and then its rows are set from storage, with 0 used when
        // nothing is stored. Only this overload does the refresh; other show methods leave the
        // rows as they were.
        super.showAsDropDown(anchor);
        this.applyListModel(MmkvUtil.getPrefixedInt("HOME_DEV_MODEL", 0));
    }

    /**
     * onListModelChanged receives 0, 1 or 2. onSetLables and onSetDevicesSort report taps on the
     * label and sort rows.
     */
    public interface ListModeListener {

        void onListModelChanged(int listModel);

        void onSetLables();

        void onSetDevicesSort();
    }
}
