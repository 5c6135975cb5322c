package com.sellalio.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.sellalio.camera.bean.CountryCodeBean;

import app.camera.support.CountryDomainManager;
import app.device.DeviceCache;
import app.util.AppConfig;
import app.util.AppUtil;
import butterknife.internal.DebouncingOnClickListener;
import cloudstub.CloudStub;

/**
 * Drives the app under Robolectric as a user would: starts the activities the app starts, waits
 * for the main looper and the cloud stand-in's answers, reads and clicks what a screen shows, and
 * draws it to a PNG.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the cloud stand-in and chooses, as the country picker does, a region whose cloud
     * domain (the app's "logincounty" setting) is the stand-in's; called before each test.
     */
    public static CloudStub pointAtCloud() {
        openTaps();
        // The device list of the test before's account (a static cache): a fresh process starts
        // without one, and waits for this account's list before the alarm tab asks for cards.
        DeviceCache.getInstance().getDevices().clear();
        CloudStub cloud = CloudStub.start();
        CountryCodeBean.AreasBean area = new CountryCodeBean.AreasBean();
        area.setNc("CN");
        area.setAc("86");
        area.setCode(2);
        area.setCn_name("中国");
        area.setEn_name("China");
        area.setDomain(cloud.domain());
        CountryDomainManager.getInstance().applyArea(area);
        return cloud;
    }

    /**
     * Opens the tap guards as a fresh process has them: they are statics that outlive a test. The
     * fast-tap guard's last tap is from an earlier test's clock, which starts again at 0; ButterKnife
     * re-enables taps from a message that the test before may have left unrun; the app's one-tap
     * flags stay shut after a tap whose screen the test before never left.
     */
    public static void openTaps() {
        ReflectionHelpers.setStaticField(AppUtil.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        AppConfig.clickEnabled = true;
        AppConfig.addDevClickEnabled = true;
    }

    /** The launcher entry of the manifest, as the home screen of the phone starts it. */
    public static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(200);
        return activity;
    }

    /** Runs the main looper for millis of app time, letting answers from other threads arrive. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(5);
        }
    }

    /** Runs the main looper until done holds, for at most seconds of real time; returns done. */
    public static boolean waitFor(BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(20);
        }
        return true;
    }

    /** The next activity the app asked to start, or null; waits up to seconds for one. */
    public static Intent nextStarted(int seconds) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, seconds);
        return shadowOf(app).getNextStartedActivity();
    }

    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The text of the latest toast, or null, once the main looper has run the toasts posted to it:
     * ToastUtil shows its text in a TextView of its own, a plain Toast.makeText has no view to read.
     */
    public static String lastToast() {
        idle(200);
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) toast.getView()).getText().toString();
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id) + " on the screen");
        }
        press(view, root.getResources().getResourceEntryName(id));
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the screen shows all the texts; prints what it shows when it does not. */
    public static boolean shows(Activity activity, String... texts) {
        boolean shown = waitFor(() -> texts(root(activity)).containsAll(List.of(texts)), 20);
        if (!shown) System.out.println(activity.getClass().getSimpleName() + " shows " + texts(root(activity)));
        return shown;
    }

    /** Taps the row that shows the text, as a finger on it does. */
    public static void tap(View root, String text) {
        View view = SignedInCameras.withText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " on the screen");
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        press(view, text);
    }

    /**
     * Clicks the view as a finger does: only a view the user sees, with a size a finger can hit,
     * once a scroll brings it onto the screen as the user's swipe would.
     */
    public static void press(View view) {
        press(view, view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId()));
    }

    private static void press(View view, String name) {
        if (!seenOnceScrolledTo(view)) {
            throw new AssertionError(name + " is not seen (shown " + view.isShown() + ", " + view.getWidth() + " x " + view.getHeight() + ")");
        }
        view.performClick();
        idle(200);
    }

    /** The nearest view around the shown text that holds a view with this id: that view. */
    public static View inRowOf(View root, String text, int id) {
        View found = SignedInCameras.withText(root, text);
        if (found == null) {
            throw new AssertionError("no " + text + " on the screen");
        }
        for (ViewParent parent = found.getParent(); parent instanceof View; parent = parent.getParent()) {
            View inRow = ((View) parent).findViewById(id);
            if (inRow != null) return inRow;
        }
        throw new AssertionError("no " + root.getResources().getResourceEntryName(id) + " beside " + text);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The texts shown on the screen (a text field's hint while it is empty), in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        settleScrolls(root.getRootView());
        collect(root, texts);
        return texts;
    }

    /**
     * Moves on each scroll under way in the window (a pager's smooth scroll to a tab's page) as a
     * drawn frame would: Robolectric draws no frames.
     */
    private static void settleScrolls(View view) {
        if (view instanceof ViewGroup) {
            view.computeScroll();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                settleScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Whether the user sees the view: shown, with a size, and some of it inside its window (a
     * view scrolled or pushed past the screen's edge, or squeezed to no size, is not seen).
     */
    public static boolean seen(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Whether the user sees the view once a scroll has brought it onto the screen, as the user's swipe would. */
    public static boolean seenOnceScrolledTo(View view) {
        if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && !seen(view)) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle(50);
        }
        return seen(view);
    }

    private static void collect(View view, List<String> texts) {
        if (!seen(view)) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window, and the dialog over it when one shows, to a PNG file. */
    public static void savePng(Activity activity, Dialog dialog, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(root, canvas, width, height, false);
        if (dialog != null) {
            canvas.drawColor(0x66000000);
            draw(dialog.getWindow().getDecorView(), canvas, width, height, true);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void draw(View view, Canvas canvas, int width, int height, boolean centred) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, centred ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int save = canvas.save();
        if (centred) {
            canvas.translate(0, (height - view.getMeasuredHeight()) / 2f);
        }
        view.draw(canvas);
        canvas.restoreToCount(save);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
