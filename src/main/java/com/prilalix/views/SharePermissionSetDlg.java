/*
 * Shows a permission-picking dialog whose adapter lays out authority options in a three-column
 * grid. The adapter reports each change through OnAuthorityChanged, which overwrites the
 * permission field. showWithAuthority resets that field to the full mask before showing. The
 * complete button hands the current value to the listener and dismisses, while the close button
 * dismisses without a callback.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AuthorityAdapter;

import androidx.annotation.NonNull;

import app.camera.support.AuthorityFlags;

/**
 * 分享设备权限设置对话框
 */

public class SharePermissionSetDlg extends Dialog implements View.OnClickListener , AuthorityAdapter.OnAuthorityChangedListener {
    private PermissionSetListener listener;
    private Button completeButton;
    public RecyclerView recyclerView;
    private ImageView closeButton;
    private AuthorityAdapter adapter;
    private Display display;
    /**
     * Holds the latest value from the adapter or from showWithAuthority; it is 1 only until one of
     * them runs.
     */
    private int permission = 1;

    public SharePermissionSetDlg(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;

        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_share_permission_set, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Width is 90% of the display width and height is that width times 38/30, so a
        // 1080-pixel-wide display gives 972 and 1231.
        layoutParams.width = (int) (display.getWidth() * 0.9);
        layoutParams.height = (int) (display.getWidth() * 0.9 * 38 / 30);

        setCanceledOnTouchOutside(true);

        closeButton = view.findViewById(R.id.iv_close);
        completeButton = view.findViewById(R.id.tv_complete);
        recyclerView = view.findViewById(R.id.authortyRecycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter starts with no data; showWithAuthority supplies it.
        adapter = new AuthorityAdapter(context,null);
        adapter.openLoadAnimation(false);
        adapter.setOnAuthorityChangedListener(this);
        recyclerView.setAdapter(adapter);

        completeButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void OnAuthorityChanged(int newAuthority) {
        permission = newAuthority;
    }

    public void setPermissionListener(PermissionSetListener listener) {
        this.listener = listener;
    }

    public void showWithAuthority( String isAdmin) {
        // Each call starts again from every authority, so earlier choices are dropped; isAdmin is
        // passed to the adapter unchanged.
        permission = AuthorityFlags.getAllAuthMask();
        adapter.setAuthorityDate(permission, isAdmin);
        show();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.iv_close){
            dismiss();
        }else if(view.getId() == R.id.tv_complete){
            // With no listener set, completing still dismisses, but the chosen value is not
            // delivered anywhere.
            if(listener != null){
                listener.onSetPermission(permission);
            }
            dismiss();
        }

    }

    public interface PermissionSetListener {
        void onSetPermission(int newPermission);
    }
}
