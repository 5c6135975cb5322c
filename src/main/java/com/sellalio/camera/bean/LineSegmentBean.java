/*
 * Holds a segment as two PointBean endpoints, P1 and P2, whose capitalised names match the keys in
 * the sample above.
 */
package com.sellalio.camera.bean;

public class LineSegmentBean {

    /**
     * P1 : {"X":568,"Y":183}
     * P2 : {"X":243,"Y":409}
     */

    private PointBean P1;
    private PointBean P2;

    public PointBean getP1() {
        return P1;
    }

    public PointBean getP2() {
        return P2;
    }

    public void setP1(PointBean P1) {
        this.P1 = P1;
    }

    public void setP2(PointBean P2) {
        this.P2 = P2;
    }
}
