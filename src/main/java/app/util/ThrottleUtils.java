/*
 * Process-wide throttle: one static timestamp is shared by all callers, so every throttled action
 * gates every other.
 */
package app.util;

/**
 * @desc
 * 一个节流相关的工具类
 *
 */
public class ThrottleUtils {

    private static long lastTimeMillis = 0;

    /**
     * 用于计算时间间隔是否超出了设置的间隔，超出返回ture
     * @param interval 限制的间隔
     * @return time(ms)是否超出间隔
     */
    public static boolean isIntervalElapsed(long interval){
        long curTimeMillis = System.currentTimeMillis();
        // Strictly greater: calls exactly interval ms apart return false; the timestamp moves only
        // on success.
        if (curTimeMillis - lastTimeMillis > interval){
            lastTimeMillis = curTimeMillis;
            return true;
        }
        return  false;
    }

}
