/*
 * A popup sized to its content that shows one Wi-Fi signal value as text. setWifiText writes the
 * number into the text view and can be called before or while the popup is showing. It is
 * focusable and accepts outside touches, and the touch interceptor consumes outside events.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellalio.camera.R;

public class WifiSignPopup extends PopupWindow {
    public Context context;

    private LayoutInflater inflater;
    private View contentView;

    private TextView wifiText;

    public WifiSignPopup(Context context ) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.wifi_sign_item, null);
        wifiText = (TextView) contentView.findViewById(R.id.wifi_text);
        setContentView(contentView);
        // popupWindow的宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The empty ColorDrawable gives a non-null background, which outside-touch and back-key
        // handling need on older Android releases.
        this.setBackgroundDrawable(new ColorDrawable());
        //设置焦点
        this.setFocusable(true);
        // 设置点击外边可取消
        this.setOutsideTouchable(true);
        // 设置可触及
        this.setTouchable(true);
        // 拦截外部点击事件
        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes ACTION_OUTSIDE before the popup handles it; all other events pass
                // through.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置wifi信号值
     * @param wifi
     */
    public void setWifiText(int wifi){
        // Concatenating with an empty string turns the int into its decimal text; for example, -65
        // becomes "-65". Passing the int directly to setText would be read as a string resource
        // id.
        wifiText.setText(wifi +"");
    }
}
