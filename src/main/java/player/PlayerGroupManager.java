/*
 * Tracks which auto players sit in which group layouts, and the last reported play state of each
 * device, as a single process-wide instance. startPlayers registers a group's FrameLayout under
 * its group id and replaces the current player list. Old players missing from the new list get
 * showPlayer, and, when rootView is set, new players that are neither playing nor preparing get
 * hidePlayer. startPlay then reacts to state reports: PLAYING adds the player view to its group
 * layout once, and any other state except PREPARING removes it. The release methods post their
 * work to the main handler because they change views.
 */
package player;

import android.view.View;
import android.widget.FrameLayout;

import app.player2.PlayerStarter;
import app.playerlist.PlayState;
import com.prilalix.player.autoplayer.MNAutoPlayer;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.util.Logger;

public class PlayerGroupManager implements PlayerStarter {
    private String TAG = this.getClass().getSimpleName();
    /**
     * Guards the lastTimes read in getLastTime, which waits at most 200 ms to take it.
     */
    private Lock lock = new ReentrantLock();
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * When false, startPlayers skips hiding the new players.
     */
    private boolean rootView = true;

    // 保存了当前正在播放的播放器
    private volatile List<MNAutoPlayer> players = new ArrayList<>();

    // 保存了当前正在播放的组布局
    private volatile ConcurrentHashMap<String, FrameLayout> layouts = new ConcurrentHashMap<>();

    // 保存了当前正在播放的组时间
    private volatile ConcurrentHashMap<String, Long> lastTimes = new ConcurrentHashMap<>();

    // 保存了各设备播放器的状态
    private volatile ConcurrentHashMap<String, PlayState> states = new ConcurrentHashMap<>();

    /**
     * Holder-class idiom: INSTANCE is created when InstanceHolder is first loaded, so the private
     * constructor runs once.
     */
    public static PlayerGroupManager getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 释放所有组件
     */
    private void releaseAll() {
        // Calls showPlayer on every tracked player, then calls showPlayer on each player child of
        // every registered layout, empties the layout and drops it from the map. Each layout has
        // its own try, so one failure does not stop the rest, and ConcurrentHashMap allows the
        // removal during keySet iteration.
        try {
            for (MNAutoPlayer player : players) {
                player.showPlayer();
            }
            players.clear();
            for (String key : layouts.keySet()) {
                try {
                    FrameLayout layout = layouts.get(key);
                    if(layout != null) {
                        for (int i = 0; i < layout.getChildCount(); i++) {
                            View view = layout.getChildAt(i);
                            if(view instanceof MNAutoPlayer) {
                                MNAutoPlayer player = (MNAutoPlayer)view;
                                player.showPlayer();
                            }
                        }
                        layout.removeAllViews();
                    }
                    layouts.remove(key);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放其他的播放器
     */
    private void releaseOtherPlayers(DevicesBean devicesBean) {
        try {
            // Takes players from the front until the list is empty. A player whose id equals the
            // device serial is removed without showPlayer, while every other player with a
            // non-null id gets showPlayer first. A player with a null id is removed with no call.
            while(players.size() > 0) {
                MNAutoPlayer player = players.get(0);
                if(player.getOnlyId() != null && !player.getOnlyId().equals(devicesBean.getSn())) {
                    player.showPlayer();
                }
                players.remove(0);
            }
            // Layouts stay registered but lose all child views, including the kept device's
            // player.
            for (String key : layouts.keySet()) {
                FrameLayout layout = layouts.get(key);
                if(layout != null) {
                    layout.removeAllViews();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startPlay(DevGroupsBean.DataBean groupsBean, DevicesBean devicesBean,
                          final MNAutoPlayer autoPlayer, PlayState state, long handle ) {
        try {
            // The state is stored before any view change, so getPlayerState reports it even when
            // the group layout is unknown.
            states.put(devicesBean.getSn(), state);
            if(state == PlayState.PLAYING) {
                if(layouts.containsKey(groupsBean.getGroupId()))  {
                    FrameLayout layout = layouts.get(groupsBean.getGroupId());
                    int childCount = layout.getChildCount();
                    // Matching is by getOnlyId, so a different view instance with an id already
                    // present is not added as a second child.
                    boolean isDifferent = true;
                    // 遍历所有子视图
                    for (int i = 0; i < childCount; i++) {
                        View childView = layout.getChildAt(i);
                        // 判断子视图的类型是否为 MNAutoPlayer
                        if (childView instanceof MNAutoPlayer) {
                            MNAutoPlayer child = (MNAutoPlayer)childView;
                            if(child.getOnlyId().equals(autoPlayer.getOnlyId())) {
                                isDifferent = false;
                            }
                        }
                    }
                    if(isDifferent) {
                        Logger.i(TAG, "onPlayerStateChanged()  FrameLayout.addView(autoPlayer)");
                        layout.addView(autoPlayer);
                    }
                } else {
                    Logger.i(TAG, "onPlayerStateChanged()  不包含此FrameLayout");
                }

            } else {
                // PREPARING leaves the layout as it is. Every other non-playing state removes the
                // view, but only if it is a child of the group layout.
                if(state != PlayState.PREPARING) {
                    if(layouts.containsKey(groupsBean.getGroupId()))  {
                        FrameLayout layout = layouts.get(groupsBean.getGroupId());
                        // indexOfChild returns -1 when the view is not a child, so removeView runs
                        // only for an actual child.
                        int index = layout.indexOfChild(autoPlayer);
                        if(index >= 0) {
                            layout.removeView(autoPlayer);
                            Logger.i(TAG, "onPlayerStateChanged()  FrameLayout.removeView(autoPlayer)");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据OnlyId获取Player
     */
    public MNAutoPlayer getPlayerByOnlyId(String key,
                                                     String onlyId) {
        // Searches only the layout registered under key and returns the first player child whose
        // id matches. It returns null when the layout is missing or no child matches.
        try {
            FrameLayout layout = layouts.get(key);
            if(layout != null) {
                for (int i = 0; i < layout.getChildCount(); i++) {
                    try {
                        View view = layout.getChildAt(i);
                        if (view instanceof MNAutoPlayer) {
                            MNAutoPlayer player = (MNAutoPlayer) view;
                            if(player.getOnlyId() != null) {
                                if (player.getOnlyId().equals(onlyId)) {
                                    return player;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public PlayState getPlayerState(String onlyId) {
        // A device with no reported state counts as STOP.
        if(this.states.containsKey(onlyId)) {
            return states.get(onlyId);
        } else {
            return PlayState.STOP;
        }

    }

    /**
     * Returns 0 when the id is unknown, when the lock cannot be taken within 200 ms, or when the
     * wait is interrupted.
     */
    public synchronized long getLastTime(String onlyId) {
        try {
            if(lock.tryLock(200,  TimeUnit.MILLISECONDS)) {
                try {
                    if (this.lastTimes.containsKey(onlyId)) {
                        return lastTimes.get(onlyId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }
        }catch (InterruptedException e){
            e.printStackTrace();
        }
        return 0;
    }

    public void releaseAllOnMainThread()
    {
        // Posting runs the release on the main thread after any messages already queued, as view
        // changes there require.
        BaseApplication.mainHandler.post( ()-> {
            releaseAll();
        });
    }

    public void releaseOtherPlayersOnMainThread(DevicesBean devicesBean) {
        BaseApplication.mainHandler.post( ()-> {
            releaseOtherPlayers(devicesBean);
        });
    }

    public void setRootView(boolean value) {
        this.rootView = value;
    }

    public synchronized void startPlayers(DevGroupsBean.DataBean groupInfo, FrameLayout layout,
                                          List<MNAutoPlayer> autoPlayers) {
        try {
            // An existing layout for the group id is kept, so a different layout passed later for
            // the same group is not stored.
            if(!layouts.containsKey(groupInfo.getGroupId())) {
                layouts.put(groupInfo.getGroupId(), layout);
            }
            // For example, with old players A and B and new players B and C, only A gets
            // showPlayer, because B appears in both lists.
            for (MNAutoPlayer oldPlayer: players) {
                boolean isDifferent = true;
                for (MNAutoPlayer newPlayer: autoPlayers) {
                    if(newPlayer.getOnlyId() != null && newPlayer.getOnlyId().equals(oldPlayer.getOnlyId())) {
                        isDifferent = false;
                        Logger.i(TAG, "startPlayPlayer() , "+"isDifferent : "+ isDifferent + " | "+newPlayer.getOnlyId());
                    }
                }
                if(isDifferent) {
                    Logger.i(TAG, "startPlayPlayer(" + groupInfo.getGroupName() + ") , oldPlayer stopPlayer()");
                    oldPlayer.showPlayer();
                }
            }
            Logger.i(TAG, "isRootView : " + rootView);
            // For example, a STOP player in the new list is hidden, while a PLAYING or PREPARING
            // one is left as it is.
            if(rootView) {
                for (MNAutoPlayer newPlayer: autoPlayers) {
                    if(newPlayer.getPlayerState() != PlayState.PLAYING &&
                            newPlayer.getPlayerState() != PlayState.PREPARING) {
                        Logger.i(TAG, "startPlayPlayer(" + groupInfo.getGroupName() + ") ,  startPlayer()");
                        newPlayer.hidePlayer();
                    }
                }
            }
            // The list is replaced only after both loops, so the comparison above still sees the
            // previous players.
            players.clear();
            players.addAll(autoPlayers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class InstanceHolder
    {
        public static PlayerGroupManager INSTANCE = new PlayerGroupManager();

        private InstanceHolder()
        {

        }
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private PlayerGroupManager()
    {

    }
}
