/*
 * Sends a keepalive command over the message tunnel to every registered device serial every 5
 * seconds on one background thread. addActiveSn and removeActiveSns edit the serial list, start3
 * starts the thread if none exists, and stop interrupts it and clears the field that run checks.
 */
package app.camera.support;

import MNSDK.MNJni;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resources.CommandTemplates;
import app.util.Logger;

public class VideoPollingTask implements Runnable {
    private String logTag = VideoPollingTask.class.getSimpleName();
    public static VideoPollingTask getInstance() { return InstanceHolder.get(); }
    public static class InstanceHolder {
        private static VideoPollingTask instance = new VideoPollingTask();
        public static VideoPollingTask get() { return instance; }
        private InstanceHolder() {}
    }
    private VideoPollingTask() {}
    //心跳队列
    private CopyOnWriteArrayList<String> activeSns = new CopyOnWriteArrayList<>();
    //线程
    private Thread thread = null;

    /**
     * 添加轮询目标
     * @param tag 设备序列号
     */
    public synchronized void addActiveSn(String tag) {
        // A serial already present is skipped, so each is polled once per pass.
        if (!activeSns.contains(tag)) {
            activeSns.add(tag);
        }
    }

    /**
     * 删除轮询目标
     * @param dead 设备序列号
     */
    public synchronized void removeActiveSns(List<String> dead) {
        try {
            Logger.i("VideoRunable", "== removeActiveSns before==" + activeSns.size() + activeSns);
            // removeAll matches by equals; a null list throws inside the try and is only logged.
            activeSns.removeAll(dead);
            Logger.i("VideoRunable", "== removeActiveSns after ==" + activeSns.size() + activeSns);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.i("VideoRunable", "== removeActiveSns   printStackTrace ==");
        }
    }

    /**
     * 启动轮询，如已经运行则忽略
     */
    public synchronized void start3() {
        if (null == thread) {
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * 停止运行
     */
    public synchronized void stop() {
        if (null != thread) {
            thread.interrupt();
            thread = null;
        }
    }

    /**
     * 循环轮询函数
     */
    @Override
    public void run() {
        try {
            // The loop ends when stop() clears thread or interrupts it; an interrupt during the
            // sleep returns at once.
            while (null != thread && !thread.isInterrupted()) {
                // The copy-on-write list iterates over a snapshot, so serials added or removed
                // during a pass take effect on the next pass.
                for (String devId : activeSns) {
                    String keepalive = CommandTemplates.keepaliveCommandAlt;
                    MNJni.RequestWithMsgTunnel(devId, keepalive);
                }
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        } catch (Exception e) {
        }
    }
}
