/*
 * Shows a fixed-size 56×74dp popup with three playback-speed choices. Tapping one dismisses the
 * popup and reports one of the SPEED constants to the registered listener. updateSpeedColors
 * highlights the current speed in blue and paints the others white. The pixel size is computed
 * once in the constructor, so callers can read it through the getters to place the popup before it
 * is laid out.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellalio.camera.R;

import app.util.DensityUtils;

public class PlaySpeedPopup extends PopupWindow implements View.OnClickListener {
    public Context context;
    /**
     * Pixel height stored at construction and also applied to the window, so getPopupHeight
     * matches the real size.
     */
    private int height;
    private int width;
    private LayoutInflater inflater;
    private View contentView;
    /**
     * These are codes, not multipliers: half speed is reported as 0, normal as 1 and double as 2.
     */
    public static int SPEED_2X = 2;
    public static int SPEED_1X = 1;
    public static int SPEED_0_5X = 0;

    /**
     * Receives one of SPEED_2X, SPEED_1X or SPEED_0_5X.
     */
    public interface PlaySpeedChangedListener {
        void onPlaySpeedChanged(int speed);
    }

    private TextView tv2xView;
    private TextView tv1xView;
    private TextView tv05xView;
    private PlaySpeedChangedListener listener;

    public PlaySpeedPopup(Context context) {
        super(context);
        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.play_speed_adjust_pop, null);

        tv2xView = (TextView) contentView.findViewById(R.id.tv_2x);
        tv1xView = (TextView) contentView.findViewById(R.id.tv_1x);
        tv05xView = (TextView) contentView.findViewById(R.id.tv_0_5x);

        setContentView(contentView);
        // A transparent background, which PopupWindow needs on older Android versions to handle
        // outside touches.
        setBackgroundDrawable(new ColorDrawable());
        // 设置弹窗可聚焦
        setFocusable(true);
        // 允许触摸外部
        setOutsideTouchable(true);
        setTouchable(true);
        // 设置外部触摸
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes only ACTION_OUTSIDE events before the popup's own touch handling. Taps
                // on the three options pass through to their click listeners.
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        });

        // The values are stored before setWidth/setHeight, so the getters return exactly the pixel
        // size the window is given.
        width = DensityUtils.dp2px(this.context, 56);
        height = DensityUtils.dp2px(this.context, 74);
        setWidth(width);
        setHeight(height);
        tv2xView.setOnClickListener(this);
        tv1xView.setOnClickListener(this);
        tv05xView.setOnClickListener(this);
    }

    /**
     * 获取弹窗自身的高度
     */
    public int getPopupHeight() {
        // Fixed pixel height, available before the popup has been shown or measured.
        return height;
    }

    /**
     * 获取弹窗自身的宽度
     */
    public int getPopupWidth() {
        return width;
    }


    /**
     * Exactly one option turns blue for a known code. Any other value leaves all three colours as
     * they were.
     */
    public void updateSpeedColors(int speed) {
        if (speed == SPEED_2X) {
            tv2xView.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
            tv1xView.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
            tv05xView.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
        } else if (speed == SPEED_1X) {
            tv2xView.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
            tv1xView.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
            tv05xView.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
        } else if (speed == SPEED_0_5X) {
            tv2xView.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
            tv1xView.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
            tv05xView.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
        }
    }

    @Override
    public void onClick(View view) {
        // Dismisses before checking the listener, so the popup closes even when nobody is
        // registered.
        dismiss();
        if (listener == null) return;
        // An unrecognised view id reports nothing.
        switch (view.getId()) {
            case R.id.tv_2x:
                listener.onPlaySpeedChanged(SPEED_2X);
                break;
            case R.id.tv_1x:
                listener.onPlaySpeedChanged(SPEED_1X);
                break;
            case R.id.tv_0_5x:
                listener.onPlaySpeedChanged(SPEED_0_5X);
                break;
        }
    }

    public void setOnPlaySpeedChangedListener(PlaySpeedChangedListener listener) {
        this.listener = listener;
    }
}
