/*
 * Wraps a Dialog that previews a clip with a thumbnail, a play/pause button, download and share
 * buttons, and a circular progress view, and forwards user actions to a QuickBrowseListener. The
 * play button's tag holds a small state machine ("pause", "restart", "finished") that decides
 * which listener call a tap makes. Callers set the tag through showPausedState and
 * setFinishedState. The progress layout's visibility acts as a busy flag: download and share show
 * it, setProgress(100) hides it, and dismissal resets it. The constructor needs an Activity as its
 * Context, because it casts the Context to set the owner activity.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.views.CircleProgress;
import com.sellalio.camera.R;

import app.util.Logger;
import app.util.ThrottleUtils;
import app.util.ToastUtil;

public class QuickBrowseDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    private QuickBrowseListener quickListener;
    private TextView playStateText;

    private ImageView thumbImage, playPauseButton;
    private TextView downloadButton, shareButton, tipText;
    private CircleProgress progressView;
    private LinearLayout progressLayout;

    private Dialog dialog;
    private Context context;

    public interface QuickBrowseListener {
        public void onQuickPause();
        public void onQuickStart();
        public void onQuickResume();
        public void onQuickDismiss();
        public void onQuickDownload();
        public void onQuickShare();
    }

    public QuickBrowseDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_quick_browse, null);

        thumbImage = (ImageView)view.findViewById(R.id.iv_quick_per);
        playPauseButton = (ImageView)view.findViewById(R.id.iv_pause);

        downloadButton = (TextView)view.findViewById(R.id.tv_download_it);
        shareButton = (TextView)view.findViewById(R.id.tv_share_it);

        progressLayout = (LinearLayout)view.findViewById(R.id.ll_Progress_lay);
        progressView = (CircleProgress)view.findViewById(R.id.circleProgress);
        tipText = (TextView)view.findViewById(R.id.tv_tip_msg);

        playStateText = (TextView)view.findViewById(R.id.tv_play_state);

        dialog = new Dialog(context, R.style.RuleAlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Display d = ((WindowManager)context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 90% of the display width; for example, a 1080-pixel display gives 972.
        lp.width = (int) (d.getWidth() * 0.9);

        downloadButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);

        dialog.setOnDismissListener(this);
        // Throws ClassCastException for a non-Activity Context. The owner set here is checked by
        // showPausedState before the dialog is shown.
        dialog.setOwnerActivity((Activity) context);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        // dialog is assigned in the constructor, so it is non-null here.
        return dialog.isShowing();
    }

    public void setFinishedState() {
        // The "finished" tag makes the next play-button tap call onQuickStart instead of
        // onQuickResume.
        playPauseButton.setTag("finished");
        playPauseButton.setImageResource(R.mipmap.live_list_btn_play);
        playStateText.setVisibility(View.VISIBLE);
    }

    public void setThumbnail(Bitmap bitmap) {
        thumbImage.setImageBitmap(bitmap);

        // Hides the play-state label once a frame is available.
        playStateText.setVisibility(View.GONE);
    }

    public void setProgress(int progress) {
        Logger.i("QuickBrowseDialog", "setProgress : " + progress);
        progressView.setProgress(progress);
        // Only exactly 100 hides the layout, which also re-enables download and share; larger
        // values leave it visible.
        if (progress == 100) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    public void showPausedState() {
        playStateText.setVisibility(View.GONE);

        // The "pause" tag means playback is running, so the next tap pauses it.
        playPauseButton.setTag("pause");
        playPauseButton.setImageResource(R.mipmap.live_list_btn_suspend);
        Activity ownerActivity = dialog.getOwnerActivity();
        // Shows only when the owner activity is alive and the dialog is not already up, so it is
        // never shown on a finishing or destroyed activity.
        if (ownerActivity != null && !ownerActivity.isDestroyed() && !ownerActivity.isFinishing()
                && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if(!ThrottleUtils.isIntervalElapsed(100L)) {
            return;
        }

        // With no listener, taps change nothing, not even the button tag.
        if (quickListener == null) {
            return;
        }

        // Tag transitions: pause→restart calls onQuickPause, restart→pause calls onQuickResume,
        // and finished→pause calls onQuickStart. A null tag, before either state setter has run,
        // does nothing.
        if (v.getId() == R.id.iv_pause) {
            if ("pause".equals(playPauseButton.getTag())) {
                playPauseButton.setTag("restart");
                playPauseButton.setImageResource(R.mipmap.live_list_btn_play);
                quickListener.onQuickPause();
            } else if ("restart".equals(playPauseButton.getTag())) {
                playPauseButton.setTag("pause");
                playPauseButton.setImageResource(R.mipmap.live_list_btn_suspend);
                quickListener.onQuickResume();
            } else if ("finished".equals(playPauseButton.getTag())) {
                playPauseButton.setTag("pause");
                playPauseButton.setImageResource(R.mipmap.live_list_btn_suspend);
                quickListener.onQuickStart();
            }
        } else if (v.getId() == R.id.tv_download_it) {
            // A visible progress layout means a download or share is already running, so a second
            // request only shows a toast.
            if (quickListener != null && progressLayout.getVisibility() != View.VISIBLE) {
                quickListener.onQuickDownload();
                progressLayout.setVisibility(View.VISIBLE);
                progressView.setProgress(0);
            } else if(progressLayout.getVisibility() == View.VISIBLE){
                ToastUtil.showToastPosted(context.getString(R.string.has_downloading));
            }
        } else if (v.getId() == R.id.tv_share_it) {
            if (quickListener != null && progressLayout.getVisibility() != View.VISIBLE) {
                quickListener.onQuickShare();
                progressLayout.setVisibility(View.VISIBLE);
                progressView.setProgress(0);
            } else if(progressLayout.getVisibility() == View.VISIBLE){
                ToastUtil.showToastPosted(context.getString(R.string.has_downloading));
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (quickListener != null) {
            quickListener.onQuickDismiss();
        }
        // Resets the progress so the next download starts from an empty, hidden indicator.
        progressView.setProgress(0);
        progressLayout.setVisibility(View.GONE);
    }

    public void setOnQucikListener(QuickBrowseListener listener) {
        quickListener = listener;
    }
}
