/*
 * Shows a country or region notice whose two buttons behave according to the type passed in. In
 * type 1, confirm reports the area stored by showArea through onAreaConfirm, and cancel only
 * dismisses. In type 2, either button dismisses and reports onConfirm or onCancel. onCreate runs
 * initView to inflate the layout and bind the buttons and text views, so the text and visibility
 * setters only work once the dialog has been created. The window is sized to 80 percent of the
 * display width.
 */
package com.sellalio.camera.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.CountryCodeBean;

public class CoutryTipDialog extends android.app.Dialog {

    private Display display;
    private Context context;
    /**
     * Only the values 1 and 2 change behaviour. For any other value the buttons keep their layout
     * texts, and clicking them does nothing, not even dismiss.
     */
    private int type;
    /**
     * Set only by showArea. If the dialog is shown another way, type 1's confirm passes whatever
     * was stored last, or null.
     */
    private CountryCodeBean.AreasBean area;
    private CountryTipListener listener;
    private Button cancelButton, confirmButton;
    private TextView countryOne;
    private TextView countryTwo;
    private TextView countryContent;

    public CoutryTipDialog(Context context, int type, CountryTipListener listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.listener = listener;
        this.type = type;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }


    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_country, null);
        setContentView(view);
        getWindow().getAttributes().width = (int) (display.getWidth() * 0.8);
        confirmButton = view.findViewById(R.id.btnContinueWait);
        cancelButton = view.findViewById(R.id.btnExit);
        countryOne = view.findViewById(R.id.country_one);
        countryTwo = view.findViewById(R.id.country_two);
        countryContent = view.findViewById(R.id.country_content);


        // Runs during creation, so calling setKnownTexts afterwards replaces these labels.
        if (type == 1) {
            confirmButton.setText(context.getString(R.string.dia_confirms));
            cancelButton.setText(context.getString(R.string.cancel_text));
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 1) {
                    CoutryTipDialog.this.dismiss();
                    listener.onAreaConfirm(area);
                } else if (type == 2) {
                    CoutryTipDialog.this.dismiss();
                    listener.onConfirm();
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    CoutryTipDialog.this.dismiss();
                } else if (type == 2) {
                    CoutryTipDialog.this.dismiss();
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Like the other setters below, this needs the views bound by initView; before the first show
     * they are still null.
     */
    public void setKnownTexts() {
        confirmButton.setText(context.getString(R.string.country_code_know));
        cancelButton.setText(context.getString(R.string.country_code_goit));
    }

    public void showContentWithInfo() {
        countryContent.setText(context.getString(R.string.country_code_me) + "\n" + context.getString(R.string.info_t));
    }

    public void showContentOnly() {
        countryContent.setText(context.getString(R.string.country_code_me));
    }

    /**
     * showLocalHidden, showLocalVisible and showLocalOne fill both labels with a label prefix
     * followed by the given text. They differ only in the first label's string and in whether the
     * content text is shown.
     */
    public void showLocalHidden(String local, String localone) {
        countryOne.setText(context.getString(R.string.coun_local) + local);
        countryTwo.setText(context.getString(R.string.coun_local_l) + localone);
        countryContent.setVisibility(View.GONE);
    }

    public void showLocalVisible(String local, String localone) {
        countryOne.setText(context.getString(R.string.coun_local) + local);
        countryTwo.setText(context.getString(R.string.coun_local_l) + localone);
        countryContent.setVisibility(View.VISIBLE);
    }

    public void showLocalOne(String local, String localone) {
        countryOne.setText(context.getString(R.string.coun_localone) + local);
        countryTwo.setText(context.getString(R.string.coun_local_l) + localone);
        countryContent.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the area before show so that type 1's confirm handler can pass it on. On the first
     * call, show also triggers onCreate, which binds the views.
     */
    public void showArea(CountryCodeBean.AreasBean area) {
        this.area = area;
        show();
    }

    /**
     * Type 2's buttons switch to the other region or carry on; the sign-in screens implement them as
     * onSwitch/onContinue or onPreviousRecord/onCurrentRecord, and type 1's area as onAreaSelected.
     */
    public interface CountryTipListener {
        /**
         * The defaults chain in three steps: onConfirm to onSwitch to onPreviousRecord, onCancel
         * to onContinue to onCurrentRecord, and onAreaConfirm to onAreaSelected. Overriding any
         * link stops the chain there, and the last method in each chain does nothing.
         */
        default void onConfirm() { onSwitch(); }

        default void onAreaConfirm(CountryCodeBean.AreasBean area) { onAreaSelected(area); }

        default void onCancel() { onContinue(); }

        default void onSwitch() { onPreviousRecord(); }

        default void onContinue() { onCurrentRecord(); }

        default void onPreviousRecord() {
        }

        default void onCurrentRecord() {
        }

        default void onAreaSelected(CountryCodeBean.AreasBean area) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }



    /** The sign-in screens' names for {@link #setKnownTexts()} and {@link #showLocalVisible}. */
    public void initButtons() {
        setKnownTexts();
    }

    public void setAreaNames(String local, String localone) {
        showLocalVisible(local, localone);
    }
}
