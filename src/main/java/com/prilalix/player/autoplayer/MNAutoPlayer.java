/*
 * Shows one device's live video on a GL surface. hidePlayer runs startPlayer2 on a background
 * executor, which starts a native live task, registers this view with StreamDispatcher and starts
 * a FrameQueue that has this view as its FrameCallback; onVideoData feeds that queue, and onFrame
 * uploads YUV planes to FrameRenderer and reveals the view on the first one. showPlayer hides the
 * view and destroys the task, setDevice rebinds to another device, state changes go to
 * PlayerGroupManager, and view changes are posted to the main thread.
 */
package com.prilalix.player.autoplayer;

import MNSDK.MNJni;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.prilalix.player.video.VideoBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.TaskManager;

import player.PlayerGroupManager;
import player.PlayerRegistry;
import player.StreamDispatcher;

import app.player2.PlayerCallback;

import app.util.Logger;
import app.util.Base64Utils;

import app.playerlist.PlayerViewListener;
import app.playerlist.PlayState;

import app.ability.DeviceAbilityChecker;

import app.video.frame.FrameCallback;
import app.video.frame.FrameQueue;

import app.render.FrameRenderer;

public class MNAutoPlayer extends FrameLayout  implements FrameCallback , PlayerViewListener, PlayerCallback {

    private  String tag = this.getClass().getSimpleName();
    private GLSurfaceView surfaceView;
    /**
     * Draws YUV frames on the GL surface and, for snapshots, hands back the current frame with its
     * size.
     */
    private FrameRenderer renderer;
    /**
     * Fed by onVideoData; started by startPlayer2 and stopped by setDevice, showPlayer and
     * stopPlayer2.
     */
    private FrameQueue controller;



    private DevicesBean device;
    private DevGroupsBean.DataBean label;
    /**
     * 该播放器所属播放器id
     */
    private String onlyId;

    private PlayState playerState = PlayState.STOP;
    /**
     * Handle of the current native live task, 0 when none; incoming frames and statuses are
     * matched against it, and setDevice and stopPlayer2 reset it to 0.
     */
    private long videoTaskContext = 0 ;

    /**
     * Set by showPlayer before teardown so onFrame draws nothing more; cleared at the start of
     * each startPlayer2.
     */
    private boolean stopped = false ; //标记当前播放器是否停止了

    /**
     * Runs native start, stop and snapshot work off the caller's thread; a cached pool can run
     * these at the same time, which the lock orders.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Guards start and stop. Start uses tryLock, so a start made while the lock is held is
     * dropped; stop waits for the lock so that it always runs.
     */
    private Lock lock = new ReentrantLock();
    private Handler handler = new Handler(Looper.getMainLooper());


    public MNAutoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public MNAutoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNAutoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.mn_list_player, this);
        surfaceView = findViewById(R.id.glsf_view);
        renderer = new FrameRenderer();
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setRenderer(renderer);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        controller = new FrameQueue(this);
        Logger.i(tag, " ============= MNAutoPlayer init() ============");

    }

    public void takeSnapshot() {
        // Copies the device into a local so the background capture keeps it even if setDevice
        // swaps the device meanwhile; with no device nothing is scheduled.
        final DevicesBean devicesBean = device;
        if(devicesBean == null) return;
        try {
            executor.execute(() -> saveSnapshot(devicesBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveSnapshot(DevicesBean devicesBean) {
        try {
            int[] wt = new int[1];
            int[] ht = new int[1];
            // readFrame fills wt and ht with the frame's width and height; on a null buffer
            // nothing is saved.
            ByteBuffer byteBuffer = renderer.readFrame(wt, ht);
            if(byteBuffer != null){
                // Sized as width times height times 3 plus 54 bytes, e.g. a 640x360 frame needs
                // 691,254 bytes, and the result is saved under the device serial.
                ByteBuffer bitmapBuffer = ByteBuffer.allocate(wt[0] * ht[0] * 3 + 54);
                MNJni.YUV420P2BMP(wt[0], ht[0], byteBuffer.array(), bitmapBuffer.array());
                Base64Utils.saveBitmap(bitmapBuffer.array(), devicesBean.getSn());
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setLable (DevGroupsBean.DataBean data){
        this.label = data;
    }

    /**
     * Rebinds the view to item, using its serial as onlyId, and returns it to a hidden STOP state.
     */
    @Override
    public void setDevice(DevicesBean item) {
        this.onlyId = item.getSn();
        this.device = item;
        final long oldContext = videoTaskContext;
        // The handle is cleared before the old task is destroyed on the executor, so frames still
        // arriving for it fail the check in onVideoData and are dropped.
        videoTaskContext = 0 ;
        if(oldContext != 0){
            executor.execute(() -> {
                MNJni.DestroyTask(oldContext);
                StreamDispatcher.getInstance().unregisterCallback(oldContext);
            });
        }

        if(controller != null) {
            controller.stop();
        }
        setVisibleAlpha(false);
        this.playerState = PlayState.STOP;
    }

    public String getOnlyId() {
        return onlyId;
    }

    public PlayState getPlayerState() {
        return playerState;
    }

    public long getVideoTaskContext() {
        return videoTaskContext;
    }

    public boolean getVisibleAlpha() {
        return surfaceView.getVisibility() == View.VISIBLE;
    }

    /**
     * Works on the main thread. Showing with a label set first moves the view to the y
     * PlayerRegistry holds for this group and serial minus the registry's current index, e.g. 800
     * and 300 give 500; hiding uses GONE, so no layout space is kept.
     */
    public void setVisibleAlpha(boolean alpha) {
        handler.post(() -> {
            if(alpha){
                if(label != null){
                    int y = PlayerRegistry.getPlayState(label.getGroupId() , device.getSn());
                    this.setY(y - PlayerRegistry.getCurrentIndex());
                }
            }
            surfaceView.setVisibility(alpha  ? VISIBLE: GONE);
            this.setVisibility(alpha  ? VISIBLE: GONE);
        });

    }


    /**
     * Stops playback: marks stopped so onFrame ignores frames, hides the view, stops the queue at
     * once and leaves native teardown to the executor.
     */
    @Override
    public void showPlayer() {
        stopped = true;
        setVisibleAlpha(false);

        if(controller != null) controller.stop();
        executor.execute(() -> stopPlayer2());
    }

    @Override
    public void hidePlayer() {
        executor.execute(() -> startPlayer2());
    }

    /**
     * Without a device nothing happens. stopped is cleared before tryLock, so even a dropped start
     * lets onFrame draw again.
     */
    private void startPlayer2(){
        if(device == null ) return;
        stopped = false;
        if (lock.tryLock()) {
            try {
                long ssid = 0;
                // The branches differ only in the third argument, 1 when isFourgEnabled is true
                // and 0 otherwise; ssid is always 0.
                if (DeviceAbilityChecker.isFourgEnabled(device)){
                    videoTaskContext = TaskManager.startLiveTask(device.getSn() , 0 , 1 , device.getType() , DeviceAbilityChecker.isFourgEnabled(device) , ssid);
                }
                else {
                    videoTaskContext = TaskManager.startLiveTask(device.getSn() , 0 , 0 , device.getType() , DeviceAbilityChecker.isFourgEnabled(device) , ssid);
                }
                StreamDispatcher.getInstance().registerCallback(videoTaskContext , this);
                Logger.i(tag, "MNLablePlayerManager startPlayer(" + device.getDev_name() + ") lVideoTaskContext = " + videoTaskContext);
                playerState = PlayState.PREPARING;
                PlayerGroupManager.getInstance().startPlay(label, device , this, PlayState.PREPARING, videoTaskContext);
                if(!controller.isRunning()){
                    controller.start();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
            finally {
                lock.unlock();
            }
        }
    }


    /**
     * Destroys and unregisters the current task if there is one, resets the handle to 0, marks
     * DESTORYED, stops the queue and reports on the main thread; an early return with no device
     * still releases the lock through finally.
     */
    private void stopPlayer2(){
        lock.lock();
        {
            try {
                if(device == null) return ;
                if(videoTaskContext != 0){
                    MNJni.DestroyTask(videoTaskContext);
                    StreamDispatcher.getInstance().unregisterCallback(videoTaskContext);
                    Logger.i(tag, "MNLablePlayerManager DestroyTask stopPlayer(" + device.getDev_name() + ") lVideoTaskContext = " + videoTaskContext);
                    videoTaskContext = 0 ;
                }
                playerState = PlayState.DESTORYED;
                if(controller != null) controller.stop();

                final DevicesBean deBean = device;
                // By the time this post runs the handle is already 0, so notifyDestroyed reports 0
                // as the task context.
                handler.post(() -> notifyDestroyed(deBean));

            } catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                lock.unlock();
            }
        }
    }

    private void notifyDestroyed(DevicesBean devicesBean){
        PlayerGroupManager.getInstance().startPlay(label, devicesBean, this, PlayState.DESTORYED, videoTaskContext);
    }


    /**
     * Drops the frame when renderer, frame, device or handle is missing or stopped is set;
     * otherwise resizes the renderer's buffers to the frame, uploads Y, U and V and asks for one
     * render.
     */
    @Override
    public void onFrame(VideoBean bean) {
        if(renderer == null || bean == null || device == null || videoTaskContext == 0){
            return;
        }

        try {
            if(this.device == null) return;
            if(!stopped){
                final DevicesBean deBean = this.device;
                renderer.allocateBuffers(bean.getnWidth() , bean.getnHeight());
                renderer.updateFrame(
                        bean.getY(),
                        bean.getU(),
                        bean.getV());
                surfaceView.requestRender();
                //已经显示时不再重复切换
                if(getVisibleAlpha()){
                    return;
                }
                // Several frames can queue this post before the view turns visible, which is why
                // showAndPlay checks again.
                handler.post(() -> {
                   showAndPlay(deBean) ;
                });
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    private void showAndPlay(DevicesBean deBean){
        //异步执行到这里时可能已经显示了
        if(surfaceView.getVisibility() == View.VISIBLE){
            return;
        }

        setVisibleAlpha(true);

        playerState = PlayState.PLAYING;
        PlayerGroupManager.getInstance().startPlay(label , deBean , this, PlayState.PLAYING, videoTaskContext);
        // Unless logo_type is 1, a snapshot is scheduled 100 ms later on the main thread; the
        // capture itself then runs on the executor.
        if(deBean.getLogo_type() != 1){
            handler.postDelayed(this::snapshotDeferred , 100);
        }
    }

    private void snapshotDeferred() {
        takeSnapshot();
    }

    @Override
    public void onVideoData(long taskContext, int streamType, long timestamp, int frameType, byte[] frameData,
            int frameLength, byte[] yPlane, byte[] uPlane, byte[] vPlane, int width, int height, int yStride,
            int uStride, int vStride, int frameRate, int bitRate, int sampleRate, int channels, int bitsPerSample,
            int rotation, int keyFrame, int frameIndex, long presentationTime, long decodeTime) {
        // Only data for the current handle is queued, so frames from a destroyed or replaced task
        // are ignored; the plane arrays are wrapped without copying.
        if (taskContext == videoTaskContext) {
            if (controller != null && device != null) {
                controller.enqueue(taskContext, streamType, timestamp, frameType, frameData, frameLength,
                        ByteBuffer.wrap(yPlane), ByteBuffer.wrap(uPlane), ByteBuffer.wrap(vPlane), width, height,
                        yStride, uStride, vStride, frameRate, bitRate, sampleRate, channels, bitsPerSample,
                        rotation, keyFrame, frameIndex, presentationTime, decodeTime);
            }
        }
    }

    /**
     * Logs every status, then for the current task reacts only to STOPPED, DEVICE_OFFLINE and
     * CONNECT_FAILED, each calling showPlayer to hide the view and tear the task down. Statuses
     * are compared as enum ordinals.
     */
    @Override
    public void onProgress(long lTaskContext, long lVideoTime, int nTaskStatus, float fDownloadSpeed) {
        Logger.i(tag, "OnTaskStatus( " + device.getDev_name() + " , lTaskContext : " + lTaskContext + " , nTaskStatus : " + statusToText(nTaskStatus) + ")");
        if (lTaskContext == videoTaskContext && device != null) {
            if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal()) {

            } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal()) {
            } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
            } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
                showPlayer();
            } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
            } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal()) {
                showPlayer();
            } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
                showPlayer();
            }
        }
    }

    /**
     * Turns a status ordinal into a log label; any ordinal not matched, including values outside
     * the enum, gets the final label.
     */
    private String statusToText(int nTaskStatus) {
        if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal()) {
            return  "准备就绪";
        } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal()) {
            return  "正在获取视频";
        } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal()) {
            return  "正在准备播放视频";
        } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal()) {
            return  "视频播放结束啦";
        } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal()) {
            return  "任务已销毁";
        } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal()) {
            return  "设备不在线";
        } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal()) {
            return  "连接失败，请重试";
        } else if (nTaskStatus == MNJni.MNTaskStatusCode.Status.MNTS_PAUSED.ordinal()) {
            return  "暂停";
        } else {
            return  "其他错误";
        }
    }

    @Override
    public void onEvent(long taskContext, String deviceSerial, int type, long eventTime, String picPassword, int encryptResult) {

        // Events for other serials are ignored; for this device, results 0 and 1 each get their
        // own label and any other value the third, which is only logged.
        if (deviceSerial.equals(device.getSn())) {
            String encryptInfo;
            switch (encryptResult) {
                case 0:
                    encryptInfo = "失败";
                    break;
                case 1:
                    encryptInfo = "成功";
                    break;
                default:
                    encryptInfo = "设备未加密";
                    break;
            }
            Logger.i(tag ,device.getDev_name()+" | 解密状态 : " + encryptInfo);
        }
    }


}
