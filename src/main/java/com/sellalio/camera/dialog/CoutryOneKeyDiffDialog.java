package com.sellalio.camera.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.CountryCodeBean;

import app.util.AppUtil;

/**
 * Shows the previous and current account, masked, and lets the user continue or exit. Both buttons
 * close the dialog before calling the listener.
 */
public class CoutryOneKeyDiffDialog extends android.app.Dialog {

    private Display display;
    private Context context;
    private Listener listener;
    private CountryCodeBean.AreasBean areaBean;
    private int level;
    private Button exitButton, continueButton;
    private TextView countryOne;
    private TextView countryTwo;
    private TextView countryContent;

    /**
     * The listener must be non-null, because both buttons call it without a check.
     */
    public CoutryOneKeyDiffDialog(Context context, Listener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.listener = listener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }


    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_country_onekey, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // 80% of the display width, set before show() attaches the window. For example, 1080 px
        // gives 864 px.
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.8);
        continueButton = view.findViewById(R.id.btnContinueWait);
        exitButton = view.findViewById(R.id.btnExit);
        countryOne = view.findViewById(R.id.country_one);
        countryTwo = view.findViewById(R.id.country_two);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoutryOneKeyDiffDialog.this.dismiss();
                listener.onContinue();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoutryOneKeyDiffDialog.this.dismiss();
                listener.onExit();
            }
        });
    }


    /**
     * The text views come from initView, so call this only after show(). A value containing "@" is
     * masked as an email. Anything else, including null or empty, goes to maskPhone.
     */
    public void showAccounts(String last, String current) {

        if (!TextUtils.isEmpty(last) && last.contains("@")) {
            countryOne.setText(context.getString(R.string.onekey_last) + ":" + AppUtil.maskEmail(last));
        } else {
            countryOne.setText(context.getString(R.string.onekey_last) + ":" + AppUtil.maskPhone(last));

        }

        if (!TextUtils.isEmpty(current) && current.contains("@")) {
            countryTwo.setText(context.getString(R.string.onekey_current) + ":" + AppUtil.maskEmail(current));
        } else {
            countryTwo.setText(context.getString(R.string.onekey_current) + ":" + AppUtil.maskPhone(current));

        }
    }

    /** The overseas sign-in implements the buttons as onConfirm and onCancel. */
    public interface Listener {
        default void onContinue() { onConfirm(); }

        default void onExit() { onCancel(); }

        default void onConfirm() {
        }

        default void onCancel() {
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }



    /** The overseas sign-in's name for {@link #showAccounts}. */
    public void setAccountInfo(String last, String current) {
        showAccounts(last, current);
    }
}
