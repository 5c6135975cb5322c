package app.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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

    /** Fades the view from one opacity to another over duration ms; fillAfter keeps the last one. */
    public static void alpha(View view, float fromAlpha, float toAlpha, long duration, boolean fillAfter) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }

    /** Scales the view about its centre over 500 ms and keeps the end size; listener hears the end. */
    public static void scale(View view, float fromX, float toX, float fromY, float toY,
                             Animation.AnimationListener listener) {
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
