/*
 * Shows a screenshot image in a small popup of fixed size, 80 by 100 dp. The constructor inflates
 * the layout, finds the ImageView and sets up the window's size, focus and touch handling.
 * showScreenshot hands a URL to the shared ImageLoader, which displays it in that view.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.sellalio.camera.R;

import app.util.DensityUtils;
import app.util.ImageLoader;

public class ScreenshotPopup extends PopupWindow {
    private ImageView screenshotView;
    private LayoutInflater inflater;
    private View contentView;
    public Context context;

    public ScreenshotPopup(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_myscreenshot, null);
        screenshotView = (ImageView) contentView.findViewById(R.id.iv_myscreenshot);
        //加载弹出框的布局
        setContentView(contentView);
        //设置弹出框窗体的宽和高
        int width = DensityUtils.dp2px(context, 80.0F);
        int height = DensityUtils.dp2px(context, 100.0F);
        setWidth(width);
        setHeight(height);
        //设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        //设置一个透明的背景
        setBackgroundDrawable(new ColorDrawable());
        // Returning true for ACTION_OUTSIDE consumes those touches before the window's own outside
        // handling runs, so a tap outside does not dismiss the popup. Every other touch returns
        // false and goes on as normal.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 加载截图
     *
     * @param url 图片url
     */
    public void showScreenshot(String url) {
        // Passes the context, the target view and the url to ImageLoader's shared instance, which
        // fills the view.
        ImageLoader.getInstance().display(context, screenshotView,url);
    }
}
