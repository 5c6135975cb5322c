// Replacement for the time ruler library that the app imports as com.hdl.ruler (a renamed copy, not served): a
// timeline that maps time to position, shows recorded slots and reports the time the user drags it to.
package com.hdl.ruler.bean;

public interface OnBarMoveListener {
    /** The ruler is being dragged; time is the time under its centre line. */
    void onBarMoving(boolean fromUser, long time);

    /** The drag ended at this time. */
    void onBarMoveFinish(long time);

    /** The drag went back past the start of the day it began on. */
    void onMoveExceedStartTime();

    /** The drag went on past the end of the day it began on. */
    void onMoveExceedEndTime();

    /** The drag ended past the latest time there is (now); the ruler stops there. */
    void isMaxTime(long time);
}
