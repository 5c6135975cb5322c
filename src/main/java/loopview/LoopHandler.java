/*
 * Turns message codes from the scroll runnables into view actions: 1000 redraws the loop view,
 * 2000 starts the fling smooth-scroll, and 3000 reports the selected item. Any other code is
 * ignored.
 */
package loopview;

import android.os.Handler;
import android.os.Message;

import com.prilalix.views.loopview.AllowedLoopView;

public class LoopHandler extends Handler {

  public final AllowedLoopView loopView;

  public static final int MSG_INVALIDATE = 1000;

  public static final int MSG_FLING = 2000;

  public static final int MSG_SETTLE = 3000;

  public LoopHandler(AllowedLoopView loopView) {
    this.loopView = loopView;
  }


  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_INVALIDATE:
        loopView.invalidate();

        break;
      case MSG_FLING:
        loopView.smoothScroll(AllowedLoopView.Action.FLING);

        break;
      case MSG_SETTLE:
        loopView.onItemSelected();
        break;
      default:
        break;
    }
  }
}
