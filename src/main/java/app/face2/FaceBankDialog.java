/*
 * Shows a dialog that lists people, each with a grid of face images, at 90% of the screen width.
 * build must run first, because it inflates the layout and creates the Dialog, adapter and views
 * that the setters and show use. setPersons only keeps a copy of the list; show passes it to
 * PersonAdapter and then displays the dialog.
 */
package app.face2;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.PersonsBean;

import java.util.ArrayList;
import java.util.List;

public class FaceBankDialog {
    private Context context;
    public PersonAdapter personAdapter;
    private Dialog dialog;
    private RelativeLayout layout;
    private TextView titleText;
    private ListView personList;
    private Button actionButton;
    private Display display;

    private boolean cancelable =false;
    private boolean canceledOnOutside =false;

    private boolean initialized = false;
    private boolean shown = false;

    private List<PersonsBean> persons =new ArrayList<>();
    private ImageView  cancelImage;


    public FaceBankDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Returns the builder's Dialog, which is null until build has run.
     */
    public static Dialog getDialog(FaceBankDialog builder){
        return builder.dialog;
    }

    public FaceBankDialog build(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.facebank_detail_dlg,null);
        layout =  view.findViewById(R.id.face_bank_dlg_lay);
        titleText = view.findViewById(R.id.title_text);
        personList = view.findViewById(R.id.all_person_listview);
        cancelImage = view.findViewById(R.id.cancel_image);

        // 初始化personAdapter
        personAdapter = new PersonAdapter(context);
        personList.setAdapter(personAdapter);

        dialog = new Dialog(context, R.style.RuleAlertDialogStyle);
        dialog.setContentView(view);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width is 90% of the display width, truncated to int; for example, 1080 px gives 972.
        layoutParams.width = (int) (display.getWidth() * 0.90);

        return this;
    }

    /**
     * The caller's listener runs first, and then the dialog is always dismissed. A null listener
     * just dismisses.
     */
    public FaceBankDialog setCancelClickListener(final View.OnClickListener listener) {
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onClick(v);
                }

                getDialog(FaceBankDialog.this).dismiss();
            }
        });
        return this;
    }

    public FaceBankDialog setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Unlike the other setters, this returns nothing, so it ends a call chain.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnOutside) {
        this.dialog.setCanceledOnTouchOutside(canceledOnOutside);
    }

    /**
     * Copies the items into the dialog's own list, so later changes to the caller's list are not
     * seen. persons must not be null.
     */
    public FaceBankDialog setPersons(List<PersonsBean> persons) {
        this.persons.clear();
        this.persons.addAll(persons);
        return this;
    }

    public FaceBankDialog setTitle(String title) {
        if("".equals(title)){
            titleText.setText("");
        }else {
            titleText.setText(title);
        }

        return this;
    }



    /**
     * The adapter receives persons only here, so calling setPersons after show changes nothing on
     * screen until show is called again.
     */
    public void show() {
        personAdapter.setPersons(persons);
        dialog.show();
    }
}
