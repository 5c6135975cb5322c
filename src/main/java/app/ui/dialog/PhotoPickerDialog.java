/*
 * Shows a bottom-anchored dialog with three text options. A tap on any option dismisses the dialog
 * and reports a fixed index to the listener, if one is set: 0 for take photo, 1 for from photo, 2
 * for cancel.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class PhotoPickerDialog implements View.OnClickListener {

	private Dialog dialog;
	private TextView takePhotoView;
	private TextView fromPhotoView;
	private TextView cancelView;

	private OnSelectedListener selectedListener;

	public interface OnSelectedListener {

		/**
		 * which is 0, 1 or 2, matching the tapped option.
		 */
		void OnSelected(View v, int which);
	}

	public void setOnSelectedListener(OnSelectedListener listener) {

		this.selectedListener = listener;
	}

	public PhotoPickerDialog(Context context) {

		dialog = new Dialog(context, R.style.ActionSheet);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.new_uploadphoto_items, null);
		// A minimum width far larger than the screen makes the layout stretch across the dialog
		// window.
		layout.setMinimumWidth(10000);
		takePhotoView = (TextView) layout
				.findViewById(R.id.take_photo);
		fromPhotoView = (TextView) layout
				.findViewById(R.id.from_photo);
		cancelView = (TextView) layout
				.findViewById(R.id.cancel_upload);

		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = -1000;
		lp.gravity = Gravity.BOTTOM;

		dialog.onWindowAttributesChanged(lp);
		// Taps outside the dialog do not close it; only the three options do.
		dialog.setCanceledOnTouchOutside(false);

		takePhotoView.setOnClickListener(this);
		fromPhotoView.setOnClickListener(this);
		cancelView.setOnClickListener(this);

		dialog.setContentView(layout);

	}

	public void dismiss() {

		// Dismisses only when the dialog is showing, so repeated calls do nothing.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	public void show() {

		dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.take_photo:
			// The dialog is dismissed before the listener runs, so the listener can safely open
			// another screen.
			dismiss();
			if (selectedListener != null) {
				selectedListener.OnSelected(v, 0);
			}
			break;
		case R.id.from_photo:
			dismiss();
			if (selectedListener != null) {
				selectedListener.OnSelected(v, 1);
			}
			break;
		case R.id.cancel_upload:
			dismiss();
			if (selectedListener != null) {
				selectedListener.OnSelected(v, 2);
			}
			break;

		default:
			break;
		}
	}
}
