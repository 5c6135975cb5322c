/*
 * Keeps static, process-wide maps of play views and integer play states, keyed by the group key
 * joined to a player id. It notifies at most one listener per group key whenever a state is
 * updated. For example, key "g1" and id "42" give the entry "g1_42".
 */
package player;

import com.prilalix.player.autoplayer.MNAutoPlayView;

import java.util.concurrent.ConcurrentHashMap;

public class PlayerRegistry {
    // 使用一个静态 Map 来存储所有播放器实例
    private static ConcurrentHashMap<String, MNAutoPlayView> players = new ConcurrentHashMap<>();
    // 使用一个静态 Map 来存储所有播放器的播放状态
    private static ConcurrentHashMap<String, Integer> playStates = new ConcurrentHashMap<>();
    // 使用一个静态 Map 来存储所有播放器的状态监听器
    private static ConcurrentHashMap<String, OnPlayStateListener> listeners = new ConcurrentHashMap<>();

    // 添加 pendingCount 和 doneCount 作为静态变量
    private static int pendingCount = 0;
    private static int doneCount = 0;
    private static int currentIndex = 0;

    // 添加一个播放器到注册表中
    public static void putPlayer(String key, String onlyId, MNAutoPlayView player) {
        // putPlayer, getPlayer, getPlayState and updatePlayState all build this composite key the
        // same way, so they address the same entry.
        String _onlyId = key + "_" + onlyId;
        players.put(_onlyId, player);
    }

    // 根据 key 从注册表中获取一个播放器
    public static MNAutoPlayView getPlayer(String key, String onlyId) {
        String _onlyId = key + "_" + onlyId;
        return players.get(_onlyId);
    }

    // 根据 key 从注册表中获取一个播放器的播放状态
    public static int getPlayState(String key, String onlyId) {
        String _onlyId = key + "_" + onlyId;
        return playStates.get(_onlyId);
    }

    // 获取当前索引
    public static int getCurrentIndex() {
        return currentIndex;
    }

    // 更新一个播放器的播放状态
    public static void updatePlayState(String key, String onlyId, int state) {
        String _onlyId = key + "_" + onlyId;
        playStates.put(_onlyId, state);
        // Listeners are keyed by the group key alone, so one listener hears every player in that
        // group. It runs on the caller's thread after the new state is stored.
        if(listeners.get(key) != null) {
            listeners.get(key).onPlayStateChanged(key, onlyId, state);
        }
    }

    // 设置当前索引
    public static void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public static void registerListener(String key, OnPlayStateListener listener) {
        // Registering again for the same key replaces the earlier listener.
        listeners.put(key, listener);
    }

    public interface OnPlayStateListener {
        // 播放状态改变时的回调方法
        void onPlayStateChanged(String key, String onlyId, int state);
    }
}
