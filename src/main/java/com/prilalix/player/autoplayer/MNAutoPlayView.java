/*
 * FrameLayout that inflates an auto-play layout and, while attached to a window, sends its
 * on-screen y position to PlayerRegistry on each scroll change anywhere in its view tree.
 * bindDevice supplies the device id and player id carried by every report and registers the view
 * with the registry, so it needs to run before scrolling starts. Reports go out only when
 * canAutoPlay allows them.
 */
package com.prilalix.player.autoplayer;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.sellalio.camera.databinding.AdapterAutoPlayerLayBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import player.PlayerRegistry;

import app.util.NetworkUtils;
import app.util.AppConfig;

public class MNAutoPlayView extends FrameLayout {

    public MNAutoPlayView(@NonNull Context context) {
        this(context, null);
    }

    private  String tag = this.getClass().getSimpleName();


    private String sn;

    private String onlyId;
    public AdapterAutoPlayerLayBinding binding ;

    /**
     * Lowest y seen while x was non-zero; starts at -220 and only ever decreases.
     */
    private int minScreenY = -220;


    private void reportScrollPosition() {
        if(!canAutoPlay()) return;

        int[] loc = new int[2];
        binding.mnAutoPlayViewLay.getLocationOnScreen(loc);

        // A non-zero x sends the measured y and lowers minScreenY to it if smaller, e.g. a y of
        // -300 turns -220 into -300; an x of exactly 0 sends -1000 instead of the measured y.
        if(loc[0] != 0){
            if (minScreenY > loc[1]){
                minScreenY = loc[1];
            }
        }
        else {
            loc[1] = -1000 ;
        }
        PlayerRegistry.updatePlayState(sn , onlyId , loc[1]);
    }


    /**
     * 判断当前是否连接了WiFi 以及是否打开了自动播放开关
     * @return true 可以自动播放 【最外层自动播放开关】
     */
    public boolean canAutoPlay (){
        //如果最外层的自动播放开关关着 直接返回false
        if (!AppConfig.autoPlayEnabled){
            return false;
        }

        //如果是wifi网络  或者 开关打开着
        return AppConfig.autoPlayWithoutWifi || NetworkUtils.isWifiConnected(getContext());
    }



    public MNAutoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNAutoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = AdapterAutoPlayerLayBinding.inflate(LayoutInflater.from(getContext()), this, true) ;
    }

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = ()->{
        reportScrollPosition();
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = this.getViewTreeObserver();
        // Registered while attached and fires for every scroll change in the view tree.
        observer.addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener before the superclass detach stops scroll reports once the view
        // has left the window.
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    public void bindDevice (String deviceId , String onlyId){
        this.sn = deviceId;
        this.onlyId = onlyId;
        PlayerRegistry.putPlayer(deviceId , onlyId , this);
    }

    /**
     * 获取当前view在屏幕中的坐标
     */
    public Point getPointbySn(){
        // Reads the position of the inner layout, not of this FrameLayout itself.
        int[] loc = new int[2];
        binding.mnAutoPlayViewLay.getLocationOnScreen(loc);
        return new Point(loc[0] , loc[1]);
    }

}
