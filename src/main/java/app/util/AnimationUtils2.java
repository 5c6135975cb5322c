package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Short view animations.
 */
public class AnimationUtils2 {

    /** Moves the view by the given offsets (pixels) over duration ms; fillAfter keeps it where it ends. */
    public static void translate(View view, float fromX, float toX, float fromY, float toY, long duration,
                                 boolean fillAfter, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
