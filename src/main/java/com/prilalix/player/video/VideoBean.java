/*
 * Carries one decoded picture and its stream figures from the decoder side to whatever draws or
 * shows them. Every value is set once in the constructor and read back through plain getters, so
 * the holder never changes after it is built.
 */
package com.prilalix.player.video;

import java.nio.ByteBuffer;

/**
 * One YUV420 frame of a task as the player draws it: the three planes, the picture size, the
 * frame's wall-clock time and the data the stream has carried so far.
 */
public class VideoBean {
    private final ByteBuffer y;
    private final ByteBuffer u;
    private final ByteBuffer v;
    private final int nWidth;
    private final int nHeight;
    private final int nFps;
    private final int nYear;
    private final int nMonth;
    private final int nDay;
    private final int nHour;
    private final int nMinute;
    private final int nSecond;
    private final long lNetworkFlowPerSecond;
    private final long lTotalFlow;

    /**
     * dateTime is read by position as year, month, day, hour, minute and second. It needs at least
     * six elements or this throws ArrayIndexOutOfBoundsException, and any extra elements are
     * ignored. The three buffers are kept as the same objects, not copied, so a caller that reuses
     * or rewinds them later changes what getY, getU and getV return.
     */
    public VideoBean(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int fps,
                     int[] dateTime, long flowPerSecond, long totalFlow) {
        this.y = y;
        this.u = u;
        this.v = v;
        this.nWidth = width;
        this.nHeight = height;
        this.nFps = fps;
        this.nYear = dateTime[0];
        this.nMonth = dateTime[1];
        this.nDay = dateTime[2];
        this.nHour = dateTime[3];
        this.nMinute = dateTime[4];
        this.nSecond = dateTime[5];
        this.lNetworkFlowPerSecond = flowPerSecond;
        this.lTotalFlow = totalFlow;
    }

    public ByteBuffer getY() {
        return y;
    }

    public ByteBuffer getU() {
        return u;
    }

    public ByteBuffer getV() {
        return v;
    }

    public int getnWidth() {
        return nWidth;
    }

    public int getnHeight() {
        return nHeight;
    }

    public int getnFps() {
        return nFps;
    }

    public int getnYear() {
        return nYear;
    }

    public int getnMonth() {
        return nMonth;
    }

    public int getnDay() {
        return nDay;
    }

    public int getnHour() {
        return nHour;
    }

    public int getnMinute() {
        return nMinute;
    }

    public int getnSecond() {
        return nSecond;
    }

    public long getlNetworkFlowPerSecond() {
        return lNetworkFlowPerSecond;
    }

    public long getlTotalFlow() {
        return lTotalFlow;
    }
}
