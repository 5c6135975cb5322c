package com.sellalio.camera.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.sellalio.camera.databinding.DialogPermissionsLayoutBinding;

import java.util.List;

/**
 * Why the app asks for the permissions it was refused (dialog_permissions_layout): a title, the
 * reason, and a button to ask again and one to leave it. PermissionX handles the two buttons.
 */
public class PermissionDialog extends RationaleDialog {

    private final DialogPermissionsLayoutBinding binding;
    private final List<String> permissions;

    public PermissionDialog(Context context, List<String> permissions, String message, String title,
                            String positiveText, String negativeText) {
        super(context);
        this.permissions = permissions;
        binding = DialogPermissionsLayoutBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setText(title);
        binding.txtMsg.setText(message);
        binding.btnOk.setText(positiveText);
        binding.btnCancel.setText(negativeText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    @Override
    public View getPositiveButton() {
        return binding.btnOk;
    }

    @Override
    public View getNegativeButton() {
        return binding.btnCancel;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
