/*
 * Builds and shows a one-button alert dialog from an inflated layout. The constructor caches the
 * default display. create() inflates the views and builds the Dialog, and it must run before any
 * setter, show() or dismiss(), because those use the fields it assigns. The setters fill in the
 * title, message and button text and record hasTitle and hasMessage. show() then makes visible the
 * views those flags call for and displays the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class RuleButtonDialogBuilder {
	private Context context;
	private Dialog dialog;
	private LinearLayout container;
	private TextView titleView, messageView, buttonView;
	private Display display;

	/**
	 * hasTitle and hasMessage are written by setTitle and setMessage and read by updateViews when
	 * show() runs; null or empty text leaves them false.
	 */
	private boolean hasTitle = false;

	private boolean hasMessage = false;

	/**
	 * Returns the dialog built by create(), or null before create() has run.
	 */
	public static Dialog getDialog(RuleButtonDialogBuilder instence){
		return instence.dialog;
	}

	public RuleButtonDialogBuilder(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}
	private void updateViews() {
		// With neither a title nor a message set, the generic tip title is shown so the dialog
		// still has a heading.
		if (!hasTitle && !hasMessage) {
			titleView.setText(context.getString(R.string.tip_title));
			titleView.setVisibility(View.VISIBLE);
		}
		if (hasTitle) {
			titleView.setVisibility(View.VISIBLE);
		}
		if (hasMessage) {
			messageView.setVisibility(View.VISIBLE);
		}
	}


	public RuleButtonDialogBuilder create() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_rule_btn, null);
		container = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
		titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
		messageView.setVisibility(View.GONE);
		buttonView = (TextView) view.findViewById(R.id.tv_btn);
	    dialog = new Dialog(context, R.style.RuleAlertDialogStyle);
		dialog.setContentView(view);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// The width is 80% of the display width, truncated; a 1080 px wide display gives 864.
		params.width = (int) (display.getWidth() * 0.8);
		return this;
	}

	public RuleButtonDialogBuilder setCancelable(boolean cancel){
		dialog.setCancelable(cancel);
		return this;
	}

	public void setCanceledOnTouchOutside(boolean cancelTouchOutside){
		dialog.setCanceledOnTouchOutside(cancelTouchOutside);
	}

	public void dismiss(){
		// Dismisses only while the dialog is showing, so repeated calls do nothing.
		if (dialog.isShowing())
			dialog.dismiss();
	}



	public RuleButtonDialogBuilder setMessage(String msg){
		if(msg != null && !"".equals(msg)){
			hasMessage = true;
			messageView.setText(msg);
		}else {
			hasMessage = false;
			messageView.setText("");
		}
		return this;
	}


	public RuleButtonDialogBuilder setButtonTextColor(int color){
		buttonView.setTextColor(color);
		return this;
	}

	public RuleButtonDialogBuilder setButton(CharSequence btnText, final View.OnClickListener clickListener){
		// Only an empty String falls back to the OK label; any other value, including null, goes
		// to setText as given.
		if("".equals(btnText)){
			buttonView.setText(context.getString(R.string.label_ok));
		}else {
			buttonView.setText(btnText);
		}
		buttonView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller's listener runs first, while the dialog is still showing; the dialog
				// is dismissed after the listener returns.
				if (clickListener != null) {
					clickListener.onClick(v);
				}
				getDialog(RuleButtonDialogBuilder.this).dismiss();
			}
		});
		return this;
	}

	public RuleButtonDialogBuilder setTitle(String title){
		if(title != null && !"".equals(title)){
			hasTitle = true;
			titleView.setText(title);
		}else{
			hasTitle = false;
			titleView.setText("");
		}

		return this;
	}


	public void show(){
		updateViews();
		dialog.show();
	}


	public void setOnDismissListener(DialogInterface.OnDismissListener listener){
		dialog.setOnDismissListener(listener);
	}


	public void setOnKeyListener(DialogInterface.OnKeyListener listener){
		dialog.setOnKeyListener(listener);
	}

}
