package com.sellalio.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens as Android stacks them: opening one stops the one under it; when the top one (and
 * any it closed under itself) finishes, its result goes to the screen under it, which comes back.
 */
public final class ScreenStack {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        stack.push(screen);
        AppDriver.idle(200);
        return screen.get();
    }

    /** Opens the screen the top one asked for. */
    public <T extends Activity> T next() throws ClassNotFoundException {
        Intent intent = AppDriver.nextStarted(5);
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        return open(intent);
    }

    /** Once the top screen finished: drops the finished screens and returns the one that comes back. */
    public Activity back() {
        if (!AppDriver.waitFor(() -> stack.peek().get().isFinishing(), 10)) {
            throw new AssertionError(stack.peek().get().getClass().getSimpleName() + " did not finish");
        }
        ActivityController<? extends Activity> top = stack.pop();
        Activity done = top.get();
        top.pause().stop().destroy();
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().destroy();
        }
        ActivityController<? extends Activity> under = stack.peek();
        try {
            shadowOf(under.get()).receiveResult(top.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result comes back
        }
        under.restart().start().resume();
        AppDriver.idle(200);
        return under.get();
    }

    /** Taps the list row (or the view of id tapId in it, when not 0) showing a text that contains text. */
    public static void tapRow(Activity screen, String text, int tapId) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        AppDriver.idle(1000); // a user's pause: the app ignores taps in quick succession
        AppDriver.press(tapId != 0 ? view.findViewById(tapId) : view);
    }

    /** Taps the shown text (the title bar's right-hand button is one). */
    public static void tapText(Activity screen, String text) {
        View view = SignedInCameras.withText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        AppDriver.idle(1000);
        AppDriver.press(view);
    }

    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
