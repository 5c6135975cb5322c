/*
 * Builds each screen's frame in code when the activity is created. onCreate registers the activity
 * with the application's dataComponent, then stacks a title bar, a one-pixel line, a hidden
 * offline strip and a content area, and installs that stack as the window's view. A subclass then
 * hands its layout to setView, which replaces whatever is in the content area and binds
 * ButterKnife again against the whole window. The title-bar setters only change the visibility,
 * text or drawables of views built here, so they must run after onCreate. onDestroy releases the
 * binding and then the registration, the reverse of how they were made.
 */
package com.sellalio.camera.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalio.camera.BaseApplication;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: a title bar (back button, title, a right-hand text or icon, a
 * line under it) above the screen's own view, which a subclass gives to setView. setView also
 * binds the subclass's ButterKnife fields. Back closes the screen unless a listener is set. Each
 * screen is kept in the app's activity stack (dataComponent) while it exists, so others can close it.
 */
public class BaseActivity extends app.livedata.LifecycleActivity {

    /**
     * Set through setBackClickListener, it replaces the default finish() when the title bar's back
     * mark is tapped; the screen stays open unless the listener closes it itself.
     */
    public interface OnBackClickListener {
        void onBackClick();
    }

    /**
     * Called on a tap of rightView, whether that view shows text from setRight(String) or an icon
     * from setRight(int).
     */
    public interface OnRightTitleClickListener {
        void onRightTitleItemClock();
    }

    /**
     * Called on a tap of rightIvView, which shows the default mark or the picture from
     * setRightImg.
     */
    public interface OnRightIvClickListener {
        void onRightIvItemClock();
    }

    /**
     * Vertical stack that becomes the window's content, holding in order the title bar, the line,
     * the offline strip and the content area.
     */
    private LinearLayout root;
    private RelativeLayout titleBar;
    private TextView backView;
    private TextView titleView;
    private TextView rightView;
    /**
     * A TextView rather than an image view, so it can show a text mark until setRightImg swaps in
     * a drawable and clears the text.
     */
    private TextView rightIvView;
    private View titleBg;
    private View line;
    private TextView offlineView;
    /**
     * Holds only the subclass's view: setView clears it before adding, so it has at most one
     * child.
     */
    private FrameLayout content;
    /**
     * Handle of the last ButterKnife.bind; null before the first setView and again after
     * onDestroy.
     */
    private Unbinder unbinder;
    /**
     * The three listeners are null until set, and each click handler checks for null first, so a
     * tap with no listener does nothing.
     */
    private OnBackClickListener backClickListener;
    private OnRightTitleClickListener rightClickListener;
    private OnRightIvClickListener rightIvClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform throws if an activity's onCreate skips the super call.
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so the stack holds this activity for its whole
        // life.
        BaseApplication.getInstance().dataComponent.addActivity(this);
        buildFrame();
        // Calling super reaches the parent's setContentView directly, so a subclass that overrides
        // setContentView does not intercept the frame.
        super.setContentView(root);
    }

    /**
     * Converts dp to pixels and truncates the result: 48 at density 2.0 gives 96, at 1.5 gives 72,
     * and 16 at 1.33 gives 21.28, which is cut to 21.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Shared style for every label in the frame. The size is in sp, so it follows the user's font
     * scale.
     */
    private TextView textView(float sp) {
        TextView t = new TextView(this);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(Color.BLACK);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    private void buildFrame() {
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleBar = new RelativeLayout(this);
        titleBg = new View(this);
        titleBg.setBackgroundColor(0xFFF2F2F2);
        // Added first, so it is drawn beneath the back, title and right views; hidden until
        // setIvBgTitleVisibility shows it.
        titleBg.setVisibility(View.GONE);
        titleBar.addView(titleBg, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        backView = textView(22);
        backView.setText("\u2039");
        backView.setContentDescription("Back");
        backView.setPadding(dp(16), 0, dp(16), 0);
        // Routed through onBackClicked so that a listener can replace the default finish.
        backView.setOnClickListener(v -> onBackClicked());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        titleBar.addView(backView, lp);

        titleView = textView(17);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48));
        // Centred in the whole bar rather than between the side views, so a long title can run
        // under them.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleView, lp);

        rightView = textView(15);
        rightView.setPadding(dp(16), 0, dp(16), 0);
        rightView.setVisibility(View.GONE);
        rightView.setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onRightTitleItemClock();
        });
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        titleBar.addView(rightView, lp);

        rightIvView = textView(20);
        rightIvView.setText("\u22EE");
        rightIvView.setContentDescription("More");
        rightIvView.setPadding(dp(16), 0, dp(16), 0);
        rightIvView.setVisibility(View.GONE);
        rightIvView.setOnClickListener(v -> {
            if (rightIvClickListener != null) rightIvClickListener.onRightIvItemClock();
        });
        // Reuses rightView's layout params, so it takes the same place at the bar's end edge as
        // rightView.
        titleBar.addView(rightIvView, lp);

        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        line = new View(this);
        line.setBackgroundColor(0xFFE0E0E0);
        // A height of 1 is in raw pixels, not dp, so the line is one pixel thick on every density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        offlineView = textView(14);
        offlineView.setText("Device offline");
        offlineView.setBackgroundColor(0xFFFFE0E0);
        offlineView.setPadding(0, dp(8), 0, dp(8));
        // Hidden until setDevOffLineVisi runs; no method of this class hides it again.
        offlineView.setVisibility(View.GONE);
        root.addView(offlineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        content = new FrameLayout(this);
        // Height 0 with weight 1 gives the content all the height left after the bar, the line
        // and, when shown, the offline strip.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Only the title bar's back view calls this; either the listener runs or finish() does, never
     * both.
     */
    private void onBackClicked() {
        if (backClickListener != null) {
            backClickListener.onBackClick();
        } else {
            finish();
        }
    }

    /** Puts the layout under the title bar and binds the subclass's views. */
    public void setView(int layoutRes) {
        // Inflated with attachToRoot false, so the layout's root params are read as FrameLayout
        // params while setView does the adding.
        setView(LayoutInflater.from(this).inflate(layoutRes, content, false));
    }

    public void setView(View view) {
        // Clears any earlier view, so a second setView swaps the content instead of stacking it.
        content.removeAllViews();
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The earlier binding is released before the new one is made.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Binding comes after the add because ButterKnife looks views up in the activity's window,
        // where the new views are only found once they are attached.
        unbinder = ButterKnife.bind(this);
    }

    public void setTvTitle(String title) {
        titleView.setText(title);
    }

    /** Shows text at the right of the title bar; a tap goes to the OnRightTitleClickListener. */
    public void setRight(String text) {
        // Only the text changes; a drawable left by setRight(int) stays beside it.
        rightView.setText(text);
        rightView.setVisibility(View.VISIBLE);
    }

    /** Shows an icon at the right of the title bar; a tap goes to the OnRightTitleClickListener. */
    public void setRight(int iconResId) {
        // The text is cleared so that only the icon shows, at the end side of the view.
        rightView.setText("");
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconResId, 0);
        rightView.setVisibility(View.VISIBLE);
    }

    public void setRightVisibility(int visibility) {
        rightView.setVisibility(visibility);
    }

    public void setRightIvVisible() {
        rightIvView.setVisibility(View.VISIBLE);
    }

    /** Shows this picture as the right-hand icon instead of the default mark. */
    public void setRightImg(int resId) {
        // This does not show the view; it stays hidden until setRightIvVisible is called.
        rightIvView.setText("");
        rightIvView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setBackBtnVisibility(int visibility) {
        backView.setVisibility(visibility);
    }

    public void setTitleVisibility(int visibility) {
        // Hides or shows the bar and its underline together, leaving the offline strip and the
        // content as they are.
        titleBar.setVisibility(visibility);
        line.setVisibility(visibility);
    }

    public void setIvBgTitleVisibility(int visibility) {
        titleBg.setVisibility(visibility);
    }

    public void setLineGone() {
        // Only the line changes; setTitleVisibility(View.VISIBLE) shows it again.
        line.setVisibility(View.GONE);
    }

    /** Shows the "device offline" strip under the title bar. */
    public void setDevOffLineVisi() {
        offlineView.setVisibility(View.VISIBLE);
    }

    public void setBackClickListener(OnBackClickListener listener) {
        // Passing null restores the default of finishing the screen.
        this.backClickListener = listener;
    }

    public void setRightClickListener(OnRightTitleClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setRightIvClickListener(OnRightIvClickListener listener) {
        this.rightIvClickListener = listener;
    }

    @Override
    protected void onDestroy() {
        // Unbound before super.onDestroy, and nulled so that no second unbind happens.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // After this, other screens can no longer reach this activity through the stack.
        BaseApplication.getInstance().dataComponent.removeActivity(this);
        super.onDestroy();
    }
}
