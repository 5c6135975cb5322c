package app.ui.click;

import android.view.View;

/**
 * Click listener used by the data-binding classes: it reports the click to its callback together
 * with the source number it was made with, so one callback can tell the bound views apart.
 */
public final class PositionClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public PositionClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
