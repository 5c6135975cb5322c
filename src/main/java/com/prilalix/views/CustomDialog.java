/*
 * Shows a width-scaled dialog with one text field for entering a name, prefilled with the
 * constructor's name, given focus and then a delayed soft keyboard. Confirm or the keyboard's Next
 * action trims the text and, when it is non-empty, passes it to the StringCallback's onError and
 * dismisses; empty text shows a toast instead. A clear button empties the field and is visible
 * only while trimmed text exists, and an input filter drops insertions holding characters from the
 * ranges in addEmojiFilter. initViews runs from the constructor and again from onCreate, each time
 * re-inflating the layout and rebinding the fields.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;

import app.callback3.StringCallback;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ToastUtil;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private ImageView clearButton;
    private Context context;
    private TextView nameTitle;
    private String title;
    private EditText nameEdit;
    private TextView cancelButton;
    private TextView confirmButton;
    private String defaultText = "";
    private String name;
    private String hint;
    private StringCallback listener;

    public CustomDialog(Context context, String name,String title,String hint,StringCallback listener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.name = name;
        this.listener = listener;
        this.title = title;
        this.hint = hint;
        initViews();
    }

    /**
     * Uses matches(), so the whole string must qualify and one character is the minimum: "cam_1"
     * passes, while "" and "cam 1" fail.
     */
    public boolean isValidName(String name) {
        String pattern = "^\\w+$"; // 正则表达式：字母、数字、下划线都认为有效

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(name);

        return matcher.matches();
    }

    /**
     * Every lookup and listener below depends on setContentView succeeding; an exception anywhere
     * is printed and the remaining steps are skipped, leaving later fields null.
     */
    public void initViews() {
        try {
            setContentView(LayoutInflater.from(context).inflate(R.layout.setting_rename, null));
            nameTitle = findViewById(R.id.textView_name);
            nameEdit = findViewById(R.id.et_new_name);
            cancelButton = findViewById(R.id.tv_cancel);
            confirmButton = findViewById(R.id.tv_confirm);
            clearButton = findViewById(R.id.del_clear_name);
            clearButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);

            addEmojiFilter(nameEdit);
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Dialog width is 80% of the screen width in pixels, e.g. 1080 → 864.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);// 宽度
            dialogWindow.setAttributes(lp);

            nameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            nameEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Mirrors the confirm branch of onClick; returning false leaves the action
                    // unconsumed, so the editor's default Next handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        // 处理软键盘中的"Next"键事件
                        String userInput = nameEdit.getText().toString().trim(); // 获取用户输入的文本
                        if (!userInput.isEmpty()) {
                            listener.onError(userInput);
                            dismiss();
                        } else {
                            ToastUtil.showToastPosted(getDialogContext(CustomDialog.this).getString(R.string.dev_emty_name));
                        }
                    }
                    return false;
                }
            });
            nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Visibility follows the trimmed text, so a field holding only spaces keeps
                    // the clear button hidden.
                    if (nameEdit.getText().toString().trim().length() > 0) {
                        getClearButton(CustomDialog.this).setVisibility(View.VISIBLE);
                    } else {
                        getClearButton(CustomDialog.this).setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only warns: the toast repeats on every change while the length is 20 or
                    // more, and the text is not shortened here.
                    if (nameEdit.length() >= 20) {
                        ToastUtil.showToastPosted(getDialogContext(CustomDialog.this).getString(R.string.longer_than_20_characters));
                    }
                }
            });
            // Runs after the TextWatcher is attached, so the prefilled text already sets the clear
            // button's visibility.
            setName(name);
            try {//打开软件盘
                nameEdit.setFocusable(true);
                nameEdit.setFocusableInTouchMode(true);
                nameEdit.requestFocus();
                // The keyboard request waits 200 ms after focus is requested, then asks the
                // InputMethodManager to show it for the edit text read through the static
                // accessor.
                nameEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager =
                                (InputMethodManager) getDialogContext(CustomDialog.this).getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(getNameEdit(CustomDialog.this), 0);
                    }
                }, 200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True when at least one character of the string is in the So category, e.g. "ok☺" matches and
     * "ok" does not.
     */
    public boolean containsSymbol(String input) {
        String regex = ".*\\p{So}.*"; // 正则表达式，匹配包含So类别的字符
        return input.matches(regex);
    }


    /**
     * 设置姓名
     *
     * @param name
     */
    public void setName(String name) {
        // Moves the cursor to the end of the new text; nameEdit must already be bound by
        // initViews, otherwise this throws.
        this.name = name;
        nameEdit.setText(name);
        nameEdit.setSelection(nameEdit.getText().length());
    }

    /**
     * These static accessors let the anonymous listeners read the dialog's fields at event time,
     * after initViews may have rebound them.
     */
    public static StringCallback getListener(CustomDialog dialog) {
        return dialog.listener;
    }
    public static EditText getNameEdit(CustomDialog dialog) {
        return dialog.nameEdit;
    }

    public static Context getDialogContext(CustomDialog dialog) {
        return dialog.context;
    }

    public static ImageView getClearButton(CustomDialog dialog) {
        return dialog.clearButton;
    }

    public void addEmojiFilter(EditText editText) {
        InputFilter emojiFilter = new InputFilter() {
            // The surrogate ranges cover U+1F000–U+1F3FF (high surrogate D83C) and U+1F400–U+1F7FF
            // (D83D), and the last range covers U+2600–U+27FF; the case flags do not change these
            // ranges.
            public Pattern emojiPattern = Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Searches the whole source, not only start..end; any hit rejects the entire
                // insertion, e.g. pasting "ab☀" inserts nothing, while returning null keeps the
                // input unchanged.
                Matcher emojiMatcher = emojiPattern.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // Appends to the existing filters instead of replacing them, so any filters already on the
        // field stay active.
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        filters[oldFilters.length] = emojiFilter;
        editText.setFilters(filters);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.del_clear_name) {
            // Setting empty text fires the TextWatcher, which hides the clear button.
            nameEdit.setText("");

        } else if (id == R.id.tv_cancel) {
            dismiss();

        } else if (id == R.id.tv_confirm) {
            // Text that is empty after trimming keeps the dialog open and shows a toast; otherwise
            // the trimmed text goes to the callback before dismissing.
            String userInput = nameEdit.getText().toString().trim(); // 获取用户输入的文本
            if (!userInput.isEmpty()) {
                listener.onError(userInput);
                dismiss();
            } else {
                ToastUtil.showToastPosted(context.getString(R.string.dev_emty_name));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
