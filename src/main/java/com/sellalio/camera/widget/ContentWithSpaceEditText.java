package com.sellalio.camera.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field that groups what is typed with spaces. With contentType PHONE (0) it keeps 11 digits
 * written 3-4-4 ("138 0013 8000"); with any other type (-1) it leaves the text as typed. Readers
 * take the spaces out again.
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    public static final int PHONE = 0;
    public static final int NONE = -1;

    private int contentType = NONE;
    private boolean formatting;

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || contentType != PHONE) {
                    return;
                }
                String grouped = format(s.toString(), contentType);
                if (!grouped.equals(s.toString())) {
                    formatting = true;
                    setText(grouped);
                    setSelection(grouped.length());
                    formatting = false;
                }
            }
        });
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
        if (contentType == PHONE) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            setText(format(String.valueOf(getText()), contentType));
        } else {
            setFilters(new InputFilter[0]);
            setText(String.valueOf(getText()).replace(" ", ""));
        }
    }

    /** The text grouped for a content type: 3-4-4 digits for PHONE, unchanged otherwise. */
    public static String format(String text, int contentType) {
        if (contentType != PHONE) {
            return text;
        }
        String digits = text.replace(" ", "");
        if (digits.length() > 11) {
            digits = digits.substring(0, 11);
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    /** The typed text without the spaces the formatting put in (a phone number as digits). */
    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
