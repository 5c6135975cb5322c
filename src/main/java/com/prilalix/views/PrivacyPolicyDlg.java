/*
 * A privacy consent dialog shows a text with two clickable link spans plus Cancel and OK buttons,
 * and reports the outcome through PolicyCallback. Button clicks only record confirmed and dismiss
 * the dialog. onDismiss then reports onAgree when confirmed is set and onRefuse otherwise, so any
 * other way of closing counts as a refusal. onShow resets confirmed, so a reused dialog starts
 * unconfirmed.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import app.util.Logger;

import app.spannable.ClickSpanListener;
import app.spannable.ClickableLinkSpan;
import app.spannable.SpanTextBuilder;

public class PrivacyPolicyDlg extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener {
    private Display display;
    private TextView cancelButton, okButton, policyText;
    private PolicyCallback callback;
    private boolean confirmed = false;

    public PrivacyPolicyDlg(@NonNull Context context) {
        super(context, R.style.loading_dialog);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        initView(context);
    }

    /**
     * The strings come from the application instance's resources. One click span serves both link
     * texts, and the listener tells them apart by the clicked content.
     */
    private SpannableString buildPrivacyText() {
        final String privacyPolicyMsg = BaseApplication.getInstance().getString(R.string.tv_privacy_policy_msg);
        final String userAgreement = BaseApplication.getInstance().getString(R.string.tv_user_agreement);
        final String privacyPolicy = BaseApplication.getInstance().getString(R.string.tv_privacy_policy);
        Logger.i("PrivacyPolicyDlg", "privacyPolicyMsg : " + privacyPolicyMsg);
        Logger.i("PrivacyPolicyDlg", "userAgreement : " + userAgreement);
        Logger.i("PrivacyPolicyDlg", "privacyPolicy : " + privacyPolicy);
        return new SpanTextBuilder()
                .applyClickSpan(new ClickableLinkSpan(ContextCompat.getColor(getContext(), R.color.style_blue_2_color),
                        false, new ClickSpanListener() {
                    @Override
                    public void onSpanClick(@NonNull View view, @NonNull String content) {
                        // Content equal to the user agreement text goes to onUserAgreementClick;
                        // any other content goes to onPrivacyPolicyClick.
                        if (userAgreement.equals(content)) {
                            if (callback != null) {
                                callback.onUserAgreementClick();
                            }
                        } else {
                            if (callback != null) {
                                callback.onPrivacyPolicyClick();
                            }
                        }
                    }
                }), privacyPolicyMsg, userAgreement, privacyPolicy)
                .build();
    }

    private void initView(Context context) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.dlg_privacy_pclicy, null);
        setContentView(rootView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Both sizes are 90% of the screen width, e.g. 972 px each on a 1080 px display.
        params.width = (int) (display.getWidth() * 0.9);
        params.height = (int) (display.getWidth() * 0.9);
        // Outside touches cannot close the dialog. If the back key closes it, onDismiss reports a
        // refusal, because confirmed is still false.
        setCanceledOnTouchOutside(false);
        policyText = rootView.findViewById(R.id.tv_privacy_policy);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        okButton = rootView.findViewById(R.id.tv_ok);
        policyText.setText(buildPrivacyText());
        // Without LinkMovementMethod, the TextView would not deliver clicks to the spans.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // The dialog is its own show and dismiss listener; these two hooks drive the confirmed
        // reset and the final callback.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    public PrivacyPolicyDlg setCallback(PolicyCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Any other clicked id leaves confirmed unchanged but still dismisses the dialog.
            confirmed = false;
        } else if (id == R.id.tv_ok) {
            confirmed = true;
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger.i("PrivacyPolicyDlg", "== onDismiss ==");
        // Without a callback, the result is dropped.
        if (callback == null) {
            return;
        }
        if (confirmed) {
            callback.onAgree();
        } else callback.onRefuse();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Logger.i("PrivacyPolicyDlg", "== onShow ==");
        // Clears any confirmation left over from an earlier showing.
        confirmed = false;
    }

    public interface PolicyCallback {

        void onAgree();

        void onRefuse();

        void onUserAgreementClick();

        void onPrivacyPolicyClick();
    }
}
