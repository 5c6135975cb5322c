/*
 * Callbacks for user actions on a channel, each given the channel's position.
 */
package app.player;

/**
 * 通道点击监听器接口
 */
public interface ChannelClickListener {
    void onSingleClick(int pos);
    void onDoubleClick(int pos);
    void onLongClick(int pos);
    void addIpcForChannel(int pos);
}
