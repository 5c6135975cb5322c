/*
 * Shows a dialog pinned to the bottom of the screen with unbind and cancel choices as soon as it
 * is constructed, because the constructor itself calls show(). Unbind calls the optional listener
 * and then dismisses; cancel only dismisses.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;

public class ThreePlatFormLogoutDilog extends Dialog implements View.OnClickListener {

    public LogoutListener listener;

    public ThreePlatFormLogoutDilog(@NonNull Context context) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme. No listener is
        // set, so unbind only dismisses.
        this(context, 0, null);
    }

    public interface LogoutListener {
        void onUnbind();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.logout_cancel) {
            dismiss();
        } else if (id == R.id.logout_unbind) {
            if (listener != null)
                listener.onUnbind();
            dismiss();
        }
    }

    public ThreePlatFormLogoutDilog(@NonNull Context context, int themeResId, LogoutListener listener) {
        super(context, themeResId);
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.three_logout_items, null);
        // A minimum width far above any screen width makes the content ask for all the width the
        // window allows.
        view.setMinimumWidth(10000);
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = -1000;// 新位置Y坐标

        lp.gravity = Gravity.BOTTOM;
        // 当Window的Attributes改变时系统会调用此函数, 可以直接调用以应用上面对窗口参数的修改,也可以用setAttributes
        onWindowAttributesChanged(lp);
        // 设置点击外围解散
        setCanceledOnTouchOutside(true);
        setContentView(view);
        show();

        // 设置监听
        findViewById(R.id.logout_unbind).setOnClickListener(this);
        findViewById(R.id.logout_cancel).setOnClickListener(this);

    }

}
