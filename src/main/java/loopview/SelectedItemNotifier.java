/*
 * Runnable that hands the loop view's current selected item to its item-selected listener, which
 * must be set before it runs.
 */
package loopview;

import com.prilalix.views.loopview.AllowedLoopView;

public class SelectedItemNotifier implements Runnable {

  public final AllowedLoopView loopView;

  public SelectedItemNotifier(AllowedLoopView loopView) {
    this.loopView = loopView;
  }


  @Override
  public final void run() {
    loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
  }

}
