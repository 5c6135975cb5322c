/*
 * Runs one frame of inertial scrolling: it moves the loop view's totalScrollY by a step taken from
 * the velocity, slows that velocity by 20 toward zero, and asks the handler to redraw. At 20 or
 * less it stops and sends 2000. Without looping, reaching the first or last item pins the offset
 * there and sets the velocity so that the next run ends the fling.
 */
package loopview;

import com.prilalix.views.loopview.AllowedLoopView;

public class FlingRunnable implements Runnable {

  public final AllowedLoopView loopView;
  public float currentVelocity;
  public final float velocity;

  public FlingRunnable(AllowedLoopView loopView, float velocity) {
    this.loopView = loopView;

    this.velocity = velocity;

    // Integer.MAX_VALUE marks that the first run has not yet clamped the starting velocity to the
    // range ±2000.
    currentVelocity = Integer.MAX_VALUE;
  }


  @Override
  public final void run() {
    if (currentVelocity == Integer.MAX_VALUE) {
      if (Math.abs(velocity) > 2000F) {
        if (velocity > 0.0F) {
          currentVelocity = 2000F;
        } else {
          currentVelocity = -2000F;
        }
      } else {
        currentVelocity = velocity;
      }
    }
    if (Math.abs(currentVelocity) >= 0 && Math.abs(currentVelocity) <= 20) {
      loopView.stopScroll();
      loopView.handler.sendEmptyMessage(2000);// 速度不超过20时结束惯性滚动
      return;
    }
    // Pixels moved per run are velocity/100 with truncation, so 2000 moves 20 and 150 moves 1.
    int i = (int) ((currentVelocity * 10F) / 1000F);

    loopView.totalScrollY -= i;
    if (!loopView.isLoop) {
      float itemHeight = loopView.maxTextHeight * loopView.lineSpacingMultiplier;// 计算出每一项的高度
      if (loopView.totalScrollY <= (int) (-loopView.initPosition * itemHeight))/** 这里表示如果滚动到最顶上继续往下滑动是不合理的 */ {
        currentVelocity = 40F;
        loopView.totalScrollY = (int) (-loopView.initPosition * itemHeight);
      } else if (loopView.totalScrollY >= (int) ((loopView.items.size() - 1 - loopView.initPosition) * itemHeight))/** 这里表示如果滚动到最底下继续往上滑动是不合理的  */ {
        loopView.totalScrollY = (int) ((loopView.items.size() - 1 - loopView.initPosition) * itemHeight);
        currentVelocity = -40F;
      }
    }
    if (currentVelocity < 0.0F) {
      currentVelocity += 20F;
    } else {
      currentVelocity -= 20F;
    }
    loopView.handler.sendEmptyMessage(1000);
  }
}
