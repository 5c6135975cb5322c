/*
 * Shows a non-cancelable update notice with a version title, a change log and cancel and confirm
 * actions. create() inflates the layout and builds the Dialog, and it must come before setVersion,
 * setLog and show. The instance handles both clicks itself and forwards each one to the
 * UpdateListener, if one is set. keepDialogOnConfirm makes the confirm action leave the dialog
 * open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * 	版本更新
 */
public class UpdateNoticeDialog implements View.OnClickListener {

	private Context context;
	private Dialog dialog;
	private Display display;
	private UpdateListener listener;
	public TextView titleView, cancelView,confirmView,logView;
	/**
	 * Passed to onCancel; setVersion replaces it.
	 */
	public String version = "5.7.3";
	private boolean keepOpenOnConfirm = false;

	public UpdateNoticeDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public UpdateNoticeDialog create() {
		View view = LayoutInflater.from(context).inflate(R.layout.update_notice, null);
		titleView = (TextView) view.findViewById(R.id.notice_title);
		cancelView = (TextView) view.findViewById(R.id.tv_cancel);
		confirmView = (TextView) view.findViewById(R.id.tv_confirm);
		logView = (TextView) view.findViewById(R.id.update_log);
		cancelView.setOnClickListener(this);
		confirmView.setOnClickListener(this);
		dialog = new Dialog(context, R.style.Theme_dialog);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		// Neither the back key nor an outside tap closes it; it closes through the buttons or
		// dismiss().
		dialog.setCancelable(false);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = (int) (display.getWidth() * 0.8);
		// The size is 80% of the display width by 57% of its height, truncated; 1080x1920 gives
		// 864 by 1094.
		params.height = (int) (display.getHeight() * 0.57);
		return this;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public void hideCancel() {
		if (cancelView != null) {
			cancelView.setVisibility(View.GONE);
		}
	}

	/**
	 * 保持弹窗出现
	 */
	public void keepDialogOnConfirm() {
		// A one-way switch: nothing clears it, so every later confirm click leaves the dialog
		// open.
		keepOpenOnConfirm = true;
	}

	public void setLog(String log) {
		// A null log leaves the current text unchanged; any other log is shown exactly as passed.
		if (log != null){
			StringBuffer sb = new StringBuffer();
			String[] strs = log.split("-");
			for (String str : strs){
				sb.append(str);
			}
			logView.setText(log);
		}
	}

	public UpdateNoticeDialog setListener(UpdateListener listener) {
		this.listener = listener;
		return this;
	}

	public void setVersion(String version) {
		// Each hyphen becomes a dot, so "5-7-4" gives the title suffix "V5.7.4"; version must be
		// non-null and create() must have run.
		this.version = version.replaceAll("-", ".");
		titleView.setText(context.getString(R.string.app_new_version)+"V" + this.version);
	}

	public void show() {
		dialog.show();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_cancel:
			// Dismisses before notifying, and the listener receives the current version string.
			dismiss();
			if (listener != null) {
				listener.onCancel(version);
			}
			break;
		case R.id.tv_confirm:
			if (!keepOpenOnConfirm)
				dismiss();
			if (listener != null) {
				listener.onUploadOk();
			}
			break;
		}
	}
	public interface UpdateListener {
		void onCancel(String version);
		void onUploadOk();
	}
}
