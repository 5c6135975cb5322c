/*
 * Eases the loop view's totalScrollY through a set distance by moving a tenth of what remains on
 * each run and redrawing through message 1000. Once nothing remains, it stops and sends 3000 to
 * report the selection.
 */
package loopview;

import com.prilalix.views.loopview.AllowedLoopView;

public class ScrollRunnable implements Runnable {
  public final AllowedLoopView loopView;

  public int step;

  public int initialDistance;

  public int remaining;

  public ScrollRunnable(AllowedLoopView loopView, int distance) {
    this.loopView = loopView;

    this.initialDistance = distance;

    remaining = Integer.MAX_VALUE;

    step = 0;
  }


  @Override
  public final void run() {
    if (remaining == Integer.MAX_VALUE) {
      remaining = initialDistance;// 最初设定好应该滚动的距离
    }
    //这里表示为什么滑动一定次数之后，如果还没有滚动到我们最终想要返回的状态，那么实际上滚动的速度会只剩下1
    step = (int) (remaining * 0.1F);// 每次滚动剩余距离的0.1

    // Below 10 pixels the tenth truncates to 0, so with 7 remaining it steps 1 per run until it
    // arrives.
    if (step == 0) {
      if (remaining < 0.0F) {
        step = -1;
      } else {
        step = 1;
      }
    }

    if (Math.abs(remaining) <= 0) {
      loopView.stopScroll();
      loopView.handler.sendEmptyMessage(3000);// 发送一个3000的消息
    } else {
      loopView.totalScrollY += step;
      loopView.handler.sendEmptyMessage(1000);// 发送一个1000的消息，重绘控件
      remaining -= step;
    }

  }
}
