/*
 * Collects a contact's name and phone number in a dialog that either adds a new contact or edits
 * an existing bean. The views are built by initView, which onCreate runs. setPerson calls show
 * first, so the input fields exist before it fills them. Submitting checks both fields, writes
 * them into the bean when editing, then reports an edit or an add to the listener and dismisses.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.ContactPersonBean;

import androidx.annotation.NonNull;

import app.util.ToastUtil;

public class ContactPersonDialog extends Dialog {

    private ContactSubmitListener submitListener; // Listener to handle contact submission events
    private Context context;

    private TextView titleView;// Title text view
    private Display display;
    private EditText nameInput; // Input field for contact name
    private EditText phoneInput; // Input field for contact phone number
    private TextView submitButton; // Button to submit contact information
    private ImageView cancelButton; // Button to cancel the dialog

    /**
     * Null means add mode; non-null means edit mode, and this same object is updated in place and
     * handed to onEditSumit.
     */
    private ContactPersonBean person; // Selected contact person bean (for edit mode)

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void submit() {
        String name = nameInput.getText().toString().trim();
        String phone = this.phoneInput.getText().toString().trim();
        // Both values are trimmed first, so input of only spaces counts as empty: the toast shows
        // and the dialog stays open.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ToastUtil.showToastPosted(getContext().getString(R.string.contact_information_incomplete));
            return;
        }
        // The bean is updated before the listener check, so the caller's reference holds the new
        // values even when no listener is set.
        if (this.person != null) {
            this.person.setLinkman(name);
            this.person.setPhone(phone);
        }
        if (this.submitListener != null) {
            if (this.person != null) {
                this.submitListener.onEditSumit(this.person);
            } else {
                this.submitListener.onAddSumit(name, phone);
            }
        }
        dismiss();
    }

    public ContactPersonDialog(@NonNull Context context) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        // Kept for initView, which sizes the dialog from this display's width.
        display = ((WindowManager) this.context
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }

    public void initView() {
        View layout = LayoutInflater.from(this.context)
                .inflate(R.layout.dialog_contact_person, null);

        setContentView(layout);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dialog width is 80% of the display width, e.g. 864 px on a 1080 px display.
        params.width = (int) (display.getWidth() * 0.8);
        titleView = (TextView) layout.findViewById(R.id.tv_title);
        submitButton = (TextView) layout.findViewById(R.id.tv_submit);
        nameInput = (EditText) layout.findViewById(R.id.ed_person_name);
        phoneInput = (EditText) layout.findViewById(R.id.ed_phone);
        cancelButton = (ImageView) layout.findViewById(R.id.iv_cancel);

        cancelButton.setOnClickListener(view -> onCancelClick(view));
        submitButton.setOnClickListener(view -> onSubmitClick(view));
    }

    /**
     * Call only after the dialog has been shown, since titleView is assigned in initView.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setPerson(ContactPersonBean contactPersonBean) {
        // On the first show, Dialog runs onCreate and so initView; the fields below need that. A
        // null bean clears both fields so earlier text is not kept.
        show();
        this.person = contactPersonBean;
        if (this.person != null) {
            nameInput.setText(this.person.getLinkman());
            phoneInput.setText(this.person.getPhone());
            return;
        }
        nameInput.setText("");
        phoneInput.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setOnContactPersonSumitListener(ContactSubmitListener contactSubmitListener) {
        submitListener = contactSubmitListener;
    }



    /**
     * onAddSumit receives the trimmed name and phone; onEditSumit receives the bean already
     * holding them.
     */
    public interface ContactSubmitListener {
        void onAddSumit(String name, String phone);

        void onEditSumit(ContactPersonBean contactPersonBean);
    }

}
