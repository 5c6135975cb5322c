/*
 * Wraps a verification-code prompt made of a code image, a text field and change-image, cancel and
 * confirm buttons. The dialog attaches no click handling of its own, so none of the buttons do
 * anything, not even dismiss, until the caller registers listeners through the setOn methods. The
 * caller also supplies the image and reads the typed code with getCode.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;

public class RegisterCodeDlg extends Dialog {

    private TextView titleText;
    private TextView changeImageText;
    private TextView cancelText;
    private TextView okText;
    private ImageView codeImage;
    private EditText codeEdit;

    public RegisterCodeDlg(Context context) {
        super(context, R.style.register_dialog);
        // Views are looked up on the inflated root before it becomes the content, so every field
        // is ready once the constructor returns.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.pop_verify_code, null);
        titleText = view.findViewById(R.id.title_text);
        changeImageText = view.findViewById(R.id.change_image);
        cancelText = view.findViewById(R.id.cancel_Text);
        okText = view.findViewById(R.id.ok_Text);
        codeImage = view.findViewById(R.id.image_code);
        codeEdit = view.findViewById(R.id.edit_code);
        setContentView(view);
    }

    /**
     * 获取验证码
     *
     * @return code
     */
    public String getCode() {
        // Returns the text exactly as typed, without trimming; an empty field gives an empty
        // string.
        return codeEdit.getText().toString();
    }

    /**
     * 设置我看不清楚（更换一张图片）按钮上的文字
     *
     * @param text
     */
    public void setChangeImageText(String text) {
        changeImageText.setText(text);
    }

    /**
     * 设置验证码图片
     *
     * @param bitmap
     */
    public void setCodeImage(Bitmap bitmap) {
        codeImage.setImageBitmap(bitmap);
    }

    /**
     * 设置验证码文字
     *
     * @param text
     */
    public void setCode(String text) {
        codeEdit.setText(text);
    }

    /**
     * 设置标题
     *
     * @param text
     */
    public void setTitle(String text) {
        // Because this method takes a String, String calls land here and set the layout's title
        // view, not the window title used by Dialog's setTitle(CharSequence).
        titleText.setText(text);
    }

    /**
     * 设置  我看不清楚 按钮
     *
     * @param onClickListener
     */
    public void setOnChangeImageListener(View.OnClickListener onClickListener) {
        // Each setter replaces any listener set earlier on the same button, so only the most
        // recent one is called.
        changeImageText.setOnClickListener(onClickListener);
    }

    /**
     * 设置取消按钮
     *
     * @param onClickListener
     */
    public void setOnNegativeListener(View.OnClickListener onClickListener) {
        cancelText.setOnClickListener(onClickListener);
    }

    /**
     * 设置下一步按钮
     *
     * @param onClickListener
     */
    public void setOnPositiveListener(View.OnClickListener onClickListener) {
        okText.setOnClickListener(onClickListener);
    }

}
