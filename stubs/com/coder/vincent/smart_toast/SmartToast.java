// Replacement for SmartToast (com.coder.vincent.smart_toast, not served): a classic toast whose background and text
// colours can be set, shown with the application's context.
package com.coder.vincent.smart_toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class SmartToast {
    public static ClassicToast classic() {
        return new ClassicToast();
    }

    /** The application, as the framework knows it (no init call needed). */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to show a toast with", e);
        }
    }

    public static class ClassicToast {
        private int backgroundColor = Color.argb(0xCC, 0x33, 0x33, 0x33);
        private int messageColor = Color.WHITE;

        public Config config() {
            return new Config(this);
        }

        public void show(CharSequence message) {
            Context context = appContext();
            float density = context.getResources().getDisplayMetrics().density;
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(messageColor);
            int padH = Math.round(16 * density);
            int padV = Math.round(10 * density);
            text.setPadding(padH, padV, padH, padV);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(8 * density);
            text.setBackground(background);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(text);
            toast.show();
        }

        public static class Config {
            private final ClassicToast toast;

            Config(ClassicToast toast) {
                this.toast = toast;
            }

            public Config backgroundColor(int color) {
                toast.backgroundColor = color;
                return this;
            }

            public Config messageColor(int color) {
                toast.messageColor = color;
                return this;
            }

            public ClassicToast apply() {
                return toast;
            }
        }
    }
}
