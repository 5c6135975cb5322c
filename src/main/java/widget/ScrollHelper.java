package widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/** Scroll animation of a row's content or menu: a start, a length and a duration, read frame by frame. */
public final class ScrollHelper {

    private final OverScroller scroller;

    private ScrollHelper(Context context, Interpolator interpolator) {
        scroller = new OverScroller(context, interpolator);
    }

    public static ScrollHelper create(Context context) {
        return new ScrollHelper(context, null);
    }

    public static ScrollHelper create(Context context, Interpolator interpolator) {
        return new ScrollHelper(context, interpolator);
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        scroller.startScroll(startX, startY, dx, dy, duration);
    }

    /** Moves the animation on to now; false once it has finished. */
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    public int getCurrX() {
        return scroller.getCurrX();
    }

    public void abortAnimation() {
        scroller.abortAnimation();
    }
}
