/*
 * Keeps one MNListPlayer view per device serial number and decides which of them play as the
 * device list scrolls, changes or leaves the screen. Callers register players with addPlayer and
 * then drive them through the PlayerControl methods, most of which hand their work to a cached
 * thread pool. Player callbacks report back through onPlayerStateChanged2, which records each
 * serial's state and task handle in concurrent maps. The device list, the players map and those
 * two maps are shared by pool threads, the callback thread and the thread behind
 * BaseApplication.mainHandler, where players are actually released. The lock orders playRange,
 * getTaskContext and the list swap in refreshDevices against each other.
 */
package app.playerlist;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilalix.player.list.MNListPlayer;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.base.DevicesBean;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.util.Logger;

public class ListPlayerManager implements PlayerControl , PlayStateListener{

    /**
     * Each command posted here returns at once, and separate commands may finish in any order.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Read by playRange: while it is false no player is started, though players outside the range
     * are still removed.
     */
    private boolean foreground = false;

    private volatile CopyOnWriteArrayList<DevicesBean> devices = new CopyOnWriteArrayList<>();
    private FrameLayout container;
    /**
     * Keeps refreshDevices from swapping the device list while playRange walks it; getTaskContext
     * also takes it.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Holds the last task handle per serial and is written only by onPlayerStateChanged2; its keys
     * also decide which players stopAllPlayers and pruneDevice remove.
     */
    private volatile ConcurrentHashMap<String, Long> taskContexts = new ConcurrentHashMap<>();
    private volatile ConcurrentHashMap<String, PlayState> playStates = new ConcurrentHashMap<>();
    /**
     * Player views by serial; an entry stays here until the posted releasePlayer runs.
     */
    private volatile ConcurrentHashMap<String, MNListPlayer> players = new ConcurrentHashMap<>();
    private String tag = getClass().getSimpleName();


    public static ListPlayerManager getInstance() {
        return ListPlayerManager.SingletonHolder.get();
    }

    @Override
    public PlayState getPlayState(String snCode) {
        // A serial that has never reported a state counts as STOP, so playRange treats it as
        // startable.
        return playStates.containsKey(snCode) ? playStates.get(snCode) : PlayState.STOP;
    }

    @Override
    public synchronized long getTaskContext(String snCode) {
        try {
            if (lock.tryLock(1000, TimeUnit.MILLISECONDS)) {
                try {
                    if (taskContexts.containsKey(snCode)) {
                        Logger.i(tag, "startPlayer , 获取播放任务句柄  ( " + snCode + " ，" + taskContexts.containsKey(snCode) + ") , taskContext : " + taskContexts.get(snCode));
                        return taskContexts.get(snCode);
                    } else {
                        Logger.i(tag, "startPlayer , 获取播放任务句柄  ( " + snCode + " ，" + taskContexts.containsKey(snCode) + ") , taskContext : " + 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }


    @Override
    public synchronized void startPlayers(final int start, final int end) {
        // Runs on the pool. For example, with start 2, end 4 and six devices, indices 2 to 4 may
        // start, and the players at 0, 1 and 5 are released.
        executor.execute(() -> {
            playRange(start, end);
        });
    }


    private void playRange(int start, int end) {
        // tryLock does not wait: if another playRange or a list swap holds the lock, this whole
        // request is dropped rather than queued.
        if (lock.tryLock()) {
            try {
                try {
                    for (int i = 0; i < devices.size(); i++) {
                        if (start <= i && i <= end) {
                            DevicesBean devicesBean = devices.get(i);
                            PlayState state = getPlayState(devicesBean.getSn());
                            MNListPlayer mnListPlayer = getPlayer(devicesBean.getSn());
                            // A player starts only when it is registered, the page is in the
                            // foreground, and it is neither playing nor preparing, so repeated
                            // calls do not restart it.
                            if (state != PlayState.PLAYING && state != PlayState.PREPARING && mnListPlayer != null && foreground) {
                                mnListPlayer.play();
                                if (taskContexts.containsKey(devicesBean.getSn())) {
                                    Logger.i(tag, "startPlayer , setPlayArea(" + devicesBean.getDev_name() + ") ,  mTaskContext : " + taskContexts.get(devicesBean.getSn()));
                                }
                            }
                        } else {
                            removePlayer(devices.get(i).getSn());
                        }
                    }
                    // The lock stays held through this pause, so startPlayers calls that arrive
                    // during it are skipped by tryLock.
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                Logger.i(tag, "startPlayer , setPlayArea() 设置自动播放结束，释放锁  unlock() ");
                lock.unlock();
            }
        }
    }


    @Override
    public void updateDeviceList(final List<DevicesBean> list) {
        executor.execute(() -> {
            refreshDevices(list);
        });
    }

    private void refreshDevices(List list) {
        // First pass: a device missing from the new list loses its player only while it is playing
        // or preparing; a stopped one keeps its player.
        Iterator deviceIterator = this.devices.iterator();
        while (deviceIterator.hasNext()) {
            DevicesBean devices = (DevicesBean) deviceIterator.next();
            boolean isExist = false;

            // A null list matches nothing, so every playing or preparing device is released and
            // the stored list ends up empty.
            Iterator listIterator = list == null ? Collections.emptyIterator() : list.iterator();
            while (listIterator.hasNext()) {
                DevicesBean temp = (DevicesBean) listIterator.next();
                if (devices.getSn().equals(temp.getSn())) {
                    isExist = true;
                    break;
                }
            }
            PlayState state = this.getPlayState(devices.getSn());
            if (!isExist && (state == PlayState.PLAYING || state == PlayState.PREPARING)) {
                Logger.i(this.tag, "销毁 : " + devices.getDev_name());
                this.removePlayer(devices.getSn());
            }
        }
        // Waits for the lock, so the new list is always stored.
        this.lock.lock();
        {
            try {
                this.devices.clear();
                if (list != null) {
                    this.devices.addAll(list);
                }
            } catch (Exception e) {

                e.printStackTrace();
            } finally {
                this.lock.unlock();
            }
        }

    }



    @Override
    public void onPlayerStateChanged2(DevicesBean devicesBean, PlayState state, long taskContext) {
        if (devicesBean == null) {
            return;
        }
        Logger.log(this.tag, "", "startPlayer  播放状态变化 onPlayerStateChanged(" + devicesBean.getDev_name() + ") , taskContext : " + taskContext);
        // The handle and state are stored before any player lookup, so they are kept even for
        // serials with no registered player.
        this.taskContexts.put(devicesBean.getSn(), taskContext);
        this.playStates.put(devicesBean.getSn(), state);
        // PLAYING shows the player through its alpha flag and any other state hides it; both
        // branches only touch a registered player.
        if (state == PlayState.PLAYING) {
            if (this.players.containsKey(devicesBean.getSn())) {
                MNListPlayer mnListPlayer = this.getPlayer(devicesBean.getSn());
                if (mnListPlayer != null && !mnListPlayer.getVisibleAlpha()) {
                    mnListPlayer.setVisibleAlpha(true);
                }
                if (this.playStates.get(devicesBean.getSn()) != PlayState.PLAYING) {
                    this.playStates.put(devicesBean.getSn(), PlayState.PLAYING);
                }
            }
        } else if (this.players.containsKey(devicesBean.getSn())) {
            MNListPlayer mnListPlayer = this.getPlayer(devicesBean.getSn());
            if (mnListPlayer != null && mnListPlayer.getVisibleAlpha()) {
                mnListPlayer.setVisibleAlpha(false);
            }
        }

    }

    @Override
    public void pruneDevice(DevicesBean devicesBean) {
        executor.execute(() -> {
            removeUnlistedDevices(devicesBean);
        });
    }

    @Override
    public void stopAllPlayers() {
        executor.execute(() -> {
            removeAllPlayers();
        });
    }

    private void removeAllPlayers() {
        // Walks taskContexts rather than players, so a player whose device never reported a state
        // is left in place.
        taskContexts.forEach((key, value) -> {
            removePlayer(key);
        });
    }


    private void removeUnlistedDevices(DevicesBean devicesBean) {
        taskContexts.forEach((key, value) -> {
            // Keeps only the given device's player; every other serial with a recorded handle is
            // released.
            if (!devicesBean.getSn().equals(key)) {
                Logger.i(tag, devicesBean.getDev_name() + ",  devicesBean.getSn() : " + devicesBean.getSn() + " , entry.getKey() : " + key);
                removePlayer(key);
            }
        });
    }


    public void addPlayer(FrameLayout container, String key, MNListPlayer player) {
        this.container = container;
        // A duplicate key is ignored, so the new player is neither stored nor attached, but the
        // container reference is still replaced.
        if (!this.players.containsKey(key)) {
            this.players.put(key, player);
            this.container.addView(player);
        }
    }


    public MNListPlayer getPlayer(String key) {
        return this.players.containsKey(key) ? this.players.get(key) : null;
    }


    public boolean isForeground() {
        return this.foreground;
    }

    public void removePlayer(final String key) {
        Logger.i(this.tag, "移除设备 removeMNPlayer :" + this.players.containsKey(key));
        if (this.players.containsKey(key)) {
            // The release is posted and so runs later. A second call made before it runs posts
            // another release, which finds no entry and only removes the key.
            BaseApplication.mainHandler.post(() -> {
                releasePlayer(key);
            });
        }

    }
    private void releasePlayer(String key) {
        MNListPlayer mnListPlayer = players.get(key);
        if (mnListPlayer != null) {
            mnListPlayer.release();
            // Detaches the view from whatever parent holds it, which need not be the stored
            // container.
            if (mnListPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) mnListPlayer.getParent()).removeView(mnListPlayer);
            }
            Logger.i(tag, "移除设备 222 index:" + key);
        }
        players.remove(key);
    }

    /**
     * 设置当前是否在前台页面
     */
    public void setForeground(boolean foreground) {
        Logger.print(this.tag, "设备列表页,是否是当前前台页面：" + foreground);

        // Takes effect on the next playRange; players that are already playing are not stopped
        // here.
        this.foreground = foreground;
    }

    private ListPlayerManager() {
    }

    /**
     * The JVM creates the instance once, on first use of this holder class, and class
     * initialisation makes that thread-safe.
     */
    public static class SingletonHolder {
        private static ListPlayerManager instance = new ListPlayerManager();

        private SingletonHolder() {
        }

        public static ListPlayerManager get() {
            return instance;
        }
    }
}
