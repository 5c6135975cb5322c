/*
 * Builds a styled alert dialog with a title, a message and up to two buttons. create() inflates
 * the layout and builds the Dialog, and it must come before the setters, isShowing() and show(),
 * because those use the views and dialog it assigns. The setters store the text, set listeners and
 * record which parts were supplied in the has* flags. show() calls updateViews, which uses those
 * flags to add a default title or OK button, pick the background selector for each button and make
 * views visible. After that it displays the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class RuleDialogBuilder {
	private Context context;
	private Dialog dialog;
	private LinearLayout container;
	private TextView titleView, messageView;
	private Button positiveButton,negativeButton;
	private Display display;

	/**
	 * Written by the setters and read once per show() by updateViews to decide which views appear
	 * and which background each button gets; nothing here resets hasPositive after it is set.
	 */
	private boolean
			hasTitle = false,
			hasMessage = false,
			hasPositive = false,
			hasNegative = false;

	public static Dialog getDialog(RuleDialogBuilder instence){
		return instence.dialog;
	}

	public RuleDialogBuilder(Context context) {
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
		// With no button configured, the positive button is shown alone as OK, and clicking it
		// only dismisses the dialog.
		if (!hasPositive && !hasNegative) {
			positiveButton.setText(context.getString(R.string.label_ok));
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.ruledialog_single_selector);
			positiveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getDialog(RuleDialogBuilder.this).dismiss();
				}
			});
		}
		// A pair of buttons takes the left and right selectors; a lone button, in the branches
		// below, takes the single selector.
		if (hasPositive && hasNegative) {
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.ruledialog_right_selector);
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setBackgroundResource(R.drawable.ruledialog_left_selector);
		}
		if (hasPositive && !hasNegative) {
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.ruledialog_single_selector);
		}
		if (!hasPositive && hasNegative) {
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setBackgroundResource(R.drawable.ruledialog_single_selector);
		}
	}


	public RuleDialogBuilder create() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_rule_nocancel, null);
		container = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
		titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
		messageView.setVisibility(View.GONE);
		positiveButton = (Button) view.findViewById(R.id.btn_pos);
		positiveButton.setVisibility(View.GONE);
	    dialog = new Dialog(context, R.style.RuleAlertDialogStyle);
		dialog.setContentView(view);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// Uses the shorter screen side, so the width is the same in either orientation: 1080x1920
		// and 1920x1080 both give 1080, and 80% of that is 864.
		int screenWidth=display.getWidth()<display.getHeight()?display.getWidth():display.getHeight();
		params.width = (int) (screenWidth * 0.8);
		return this;
	}

	/**
	 * Requires create() first, since the dialog is null until then.
	 */
	public boolean isShowing(){
		return dialog.isShowing();
	}

	public RuleDialogBuilder setCancelable(boolean cancel){
		dialog.setCancelable(cancel);
		return this;
	}

	public RuleDialogBuilder setCanceledOnTouchOutside(boolean cancelTouchOutside){
		dialog.setCanceledOnTouchOutside(cancelTouchOutside);
		return this;
	}

	public void dismiss(){
		if (dialog.isShowing())
			dialog.dismiss();
	}

	/**
	 * Unlike dismiss(), this checks for a null dialog, so it can be called before create().
	 */
	public RuleDialogBuilder dismissIfShowing(){
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		return this;
	}

	public RuleDialogBuilder setMessage(int stringId){
		// Resolved through the Context, so the id must name a string resource; an empty resource
		// clears the message just as an empty String does.
		String message = context.getString(stringId);
		if(message != null && !"".equals(message)){
			hasMessage = true;
			messageView.setText(message);
		}else {
			hasMessage = false;
			messageView.setText("");
		}
		return this;
	}

	public RuleDialogBuilder setMessage(String msg){
		if(msg != null && !"".equals(msg)){
			hasMessage = true;
			messageView.setText(msg);
		}else {
			hasMessage = false;
			messageView.setText("");
		}
		return this;
	}

	public RuleDialogBuilder setMessageGravity(int gravity){
		messageView.setGravity(gravity);
		return this;
	}

	public RuleDialogBuilder setNegativeTextColor(int color){
		// Does nothing while no negative button view is set.
		if (negativeButton != null) {
			negativeButton.setTextColor(color);
		}
		return this;
	}

	public RuleDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener){
		dialog.setOnDismissListener(listener);
		return this;
	}

	public RuleDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener){
		dialog.setOnKeyListener(listener);
		return this;
	}

	/**
	 * Marks a positive button as present, so show() will not replace it with the default OK; an
	 * empty String falls back to the OK label.
	 */
	public RuleDialogBuilder setPositiveButton(CharSequence btnText, final View.OnClickListener clickListener){
		hasPositive = true;
		if("".equals(btnText)){
			positiveButton.setText(context.getString(R.string.label_ok));
		}else {
			positiveButton.setText(btnText);
		}
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller's listener runs before the dialog is dismissed.
				if (clickListener != null) {
					clickListener.onClick(v);
				}
				getDialog(RuleDialogBuilder.this).dismiss();
			}
		});
		return this;
	}

	public RuleDialogBuilder setTitle(String title){
		if(title != null && !"".equals(title)){
			hasTitle = true;
			titleView.setText(title);
		}else{
			hasTitle = false;
			titleView.setText("");
		}

		return this;
	}


	public RuleDialogBuilder setTitleGravity(int gravity){
		titleView.setGravity(gravity);

		return this;
	}

	public void show(){
		// Visibility and backgrounds are decided here from the flags, so the setters may run in
		// any order between create() and show().
		updateViews();
		dialog.show();
	}


}
