package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * Dialog for entering a domain. Both buttons report a value through the listener; cancel always
 * reports the hint, so the listener cannot tell cancel from confirming an empty field.
 */
public class ChangeDomainDialog extends Dialog implements View.OnClickListener {


    private Context context;

    private TextView nameLabel; // Name label
    private EditText domainInput; // Input field for user to enter domain value
    private TextView cancelButton; // Cancel button
    private TextView confirmButton; // Confirm button

    private ImageView clearButton; // Button to clear the input field
    private DomainSubmitListener listener; // Listener for submit action

    private String emptyValue = "";
    private String currentDomain;
    private String pendingDomain;
    private String hint; // Hint text to guide user input

    // Interface for callback when domain submission is done
    public interface DomainSubmitListener {
        void onDomainSubmit(String domain); // Callback method with submitted domain
    }

    // Constructor
    public ChangeDomainDialog(Context contextParam, String hintParam, DomainSubmitListener listenerParam) {
        // Views are built here so the fields are set right after construction. onCreate builds
        // them again when the dialog is first created, and the fields are then rebound to the new
        // views.
        super(contextParam, R.style.Theme_dialog); // Apply custom dialog theme
        this.context = contextParam; // Set the context
        this.listener = listenerParam; // Set the listener for callbacks
        this.hint = hintParam; // Set the hint text
        initView(); // Initialize the UI elements
    }

    // Initialize and configure the view elements of the dialog
    public void initView() {
        // Any failure while building is only printed. Fields assigned after the failing step stay
        // null.
        try {
            // Inflate the layout for the dialog
            setContentView(LayoutInflater.from(this.context).inflate(R.layout.dlg_change_domain, null));

            // Initialize UI components
            this.nameLabel = (TextView) findViewById(R.id.textView_name);
            this.domainInput = (EditText) findViewById(R.id.et_new_name);
            this.cancelButton = (TextView) findViewById(R.id.tv_cancel);
            this.confirmButton = (TextView) findViewById(R.id.tv_confirm);
            this.clearButton = (ImageView) findViewById(R.id.del_clear_name);

            // Set listeners for interactive elements
            this.clearButton.setOnClickListener(this);
            this.cancelButton.setOnClickListener(this);
            this.confirmButton.setOnClickListener(this);

            // Configure window attributes for dialog
            Window window = getWindow();
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            // Example: a 1080 px wide screen gives 864 px.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // Set dialog width to 80% of screen width
            window.setAttributes(params);

            // Set dialog behavior
            setCancelable(false); // Disable cancel using back button
            setCanceledOnTouchOutside(false); // Disable dismissing by touching outside the dialog

            // Set the hint for the domain input field
            this.domainInput.setHint(hint);

            // Listen to text changes in domain input field
            domainInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Show clear button if there is text, otherwise hide it
                    String text = getDomainInput(ChangeDomainDialog.this).getText().toString().trim();
                    if (text.length() > 0) {
                        getClearButton(ChangeDomainDialog.this).setVisibility(View.VISIBLE);
                    } else {
                        getClearButton(ChangeDomainDialog.this).setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace(); // Print stack trace in case of an exception
        }
    }

    // Getter for domain input field
    public static EditText getDomainInput(ChangeDomainDialog dialog) {
        return dialog.domainInput;
    }

    // Getter for clear button
    public static ImageView getClearButton(ChangeDomainDialog dialog) {
        return dialog.clearButton;
    }

    // Set the domain value in the input field
    public void setDomain(String domain) {
        domainInput.setText(domain);
        // Selection must come after setText, because the index is taken from the new text length.
        domainInput.setSelection(domainInput.getText().length()); // Move cursor to the end
    }

    // Handle click events for dialog elements
    @Override
    public void onClick(View view) {
        // Clicks with any other view id are ignored.
        int id = view.getId();
        if (id != R.id.del_clear_name) {
            if (id != R.id.tv_cancel) {
                if (id == R.id.tv_confirm) {
                    // Submit the entered domain value
                    String text = domainInput.getText().toString().trim();
                    // Empty or whitespace-only input submits the hint instead, which is null if
                    // the dialog was built with a null hint.
                    if (TextUtils.isEmpty(text)) {
                        text = hint; // If input is empty, use hint as default value
                    }
                    if (listener != null) {
                        listener.onDomainSubmit(text); // Call listener with the domain value
                    }
                    dismiss(); // Dismiss the dialog
                }
            } else {
                // Submit hint value when cancel is clicked
                if (listener != null) {
                    listener.onDomainSubmit(hint); // Call listener with hint value
                }
                dismiss(); // Dismiss the dialog
            }
        } else {
            // Clear the domain input field
            domainInput.setText("");
        }
    }

    // Called when the dialog is created
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs a second build, replacing the content set in the constructor.
        initView(); // Initialize the view elements
    }
}
