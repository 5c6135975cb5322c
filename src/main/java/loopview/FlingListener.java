/*
 * Forwards each fling gesture to the loop view as an inertial scroll driven by its vertical
 * velocity only, and always reports the gesture as consumed.
 */
package loopview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prilalix.views.loopview.AllowedLoopView;

public class FlingListener extends GestureDetector.SimpleOnGestureListener {

  public final AllowedLoopView loopView;

  public FlingListener(AllowedLoopView loopView) {
    this.loopView = loopView;
  }


  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

    loopView.scrollBy(velocityY);//按纵向速度开始惯性滚动


    return true;
  }
}
