/*
 * Shows a small dropdown with four channel tabs and reports which one the user taps. The
 * constructor inflates the layout, builds a focusable PopupWindow around it and routes every tab's
 * clicks to onClick. A click goes through selectChannel, which stores the index in selectedChannel
 * and recolours the tabs, then the index goes to the listener and the popup closes. Callers can
 * call selectChannel before showing the popup to preset the highlight without firing the listener,
 * and can use getChannelName to turn an index into a display string.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import app.util.DensityUtils;

public class ChannelSelectPopup implements PopupWindow.OnDismissListener, View.OnClickListener {
    private PopupWindow popupWindow;
    private LayoutInflater inflater;
    private RecyclerView channelList;
    private Context context;
    private TextView channelTab1;
    private TextView channelTab2;
    private TextView channelTab3;
    private TextView channelTab4;
    public OnChannelSelectedListener listener;
    /**
     * Set only by selectChannel. It starts at 0 without recolouring anything, so the tabs keep
     * their layout colours until selectChannel first runs.
     */
    private int selectedChannel  = 0;

    public ChannelSelectPopup(Context context, OnChannelSelectedListener listener) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.pop_select_nvr_channel, null, false);
        // The width is fixed from an 80 dp value, and the height follows the content.
        int width = DensityUtils.dp2px(context, 80.0F);
        // The final true makes the popup focusable, so it takes key input and the back key closes
        // it.
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A fully transparent background is set so that outside touches and the back key can
        // dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.anim_pop_top_to_bottombar);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        this.listener = listener;

        channelList = (RecyclerView) popupView.findViewById(R.id.recycler);
        channelTab1 = (TextView) popupView.findViewById(R.id.tv_channel);
        channelTab2 = (TextView) popupView.findViewById(R.id.tv_channe2);
        channelTab3 = (TextView) popupView.findViewById(R.id.tv_channe3);
        channelTab4 = (TextView) popupView.findViewById(R.id.tv_channe4);
        // All four tabs share one handler, which tells them apart by view id.
        channelTab1.setOnClickListener(this);
        channelTab2.setOnClickListener(this);
        channelTab3.setOnClickListener(this);
        channelTab4.setOnClickListener(this);
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Indices 0, 1 and 2 map to the first three strings, and any other value maps to the fourth.
     * For example, -1 and 7 both return the channel-4 string.
     */
    public String getChannelName(int channelLabel) {
        String contentCh = "";
        if (channelLabel == 0) {
            contentCh = context.getString(R.string.set_channel_1_set);
        } else if (channelLabel == 1) {
            contentCh = context.getString(R.string.set_channel_2_set);
        } else if (channelLabel == 2) {
            contentCh = context.getString(R.string.set_channel_3_set);
        } else {
            contentCh = context.getString(R.string.set_channel_4_set);
        }

        return contentCh;
    }

    public boolean isPopupShowing() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    /**
     * The tab matching num turns blue and the other three turn white. Any value outside 0 to 2
     * highlights the fourth tab but is still stored as given, so selectChannel(7) lights tab 4 and
     * leaves selectedChannel at 7. The listener is not called from here.
     */
    public void selectChannel(int num) {
        selectedChannel = num;
        if (num == 0){
            channelTab1.setTextColor(ContextCompat.getColor(context,R.color.style_blue_2_color));
            channelTab2.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab3.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab4.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
        } else if (num == 1){
            channelTab1.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab2.setTextColor(ContextCompat.getColor(context,R.color.style_blue_2_color));
            channelTab3.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab4.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
        } else if (num == 2){
            channelTab1.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab2.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab3.setTextColor(ContextCompat.getColor(context,R.color.style_blue_2_color));
            channelTab4.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
        } else {
            channelTab1.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab2.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab3.setTextColor(ContextCompat.getColor(context,R.color.style_final_white_text_color));
            channelTab4.setTextColor(ContextCompat.getColor(context,R.color.style_blue_2_color));
        }
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Receives the tapped tab's index, from 0 to 3.
     */
    public interface OnChannelSelectedListener {
        void OnChannelSelected(int selectedChannel);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_channel:
                selectChannel(0);
                if (listener != null) {
                    // selectedChannel was just set by selectChannel(0), so the listener always
                    // receives the index of the tab that was clicked.
                    listener.OnChannelSelected(selectedChannel);
                }
                break;
            case R.id.tv_channe2:
                selectChannel(1);
                if (listener != null) {
                    listener.OnChannelSelected(selectedChannel);
                }
                break;
            case R.id.tv_channe3:
                selectChannel(2);
                if (listener != null) {
                    listener.OnChannelSelected(selectedChannel);
                }
                break;
            case R.id.tv_channe4:
                selectChannel(3);
                if (listener != null) {
                    listener.OnChannelSelected(selectedChannel);
                }
                break;
        }

        // The popup is dismissed after any click, once the listener has been notified.
        popupWindow.dismiss();
    }
}
