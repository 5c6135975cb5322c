/*
 * A TextView that calls PageManager.instance.release() when it is detached from its window, after
 * logging the event and running the normal detach. It also holds a quit listener for callers,
 * which this class never calls itself.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;

import la.PageManager;

import app.util.Logger;

public class autoOneKeyView extends AppCompatTextView {

    public autoOneKeyView(Context context) {
        super(context);
    }

    public autoOneKeyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public autoOneKeyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetachedFromWindow() {
        Logger.log("autoOneKeyView","onDetachedFromWindow");
        super.onDetachedFromWindow();
        // release runs after the superclass has finished detaching, each time the view leaves a
        // window.
        PageManager.instance.release();
    }

    /**
     * A public field, so callers can assign it directly as well as through the setter.
     */
    public OnQuitPageListener quitePageListener;

    /**
     * 设置退出页面监听
     */
    public void setQuitePageListener(OnQuitPageListener listener){
        this.quitePageListener = listener;
    }

    /**
     * 监听回调接口
     */
    public interface OnQuitPageListener{
        void quit();
    }
}
