/*
 * Single-method callback asking the listener to refresh, so it can be a lambda.
 */
package app.player;

/**
 * 刷新监听器接口
 */
public interface RefreshListener {
    void onRefresh();
}
