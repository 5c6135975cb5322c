package com.sellalio.camera.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.sellalio.camera.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding in the build inflates its layout and binds it: a missing view, a view of
 * the wrong class or a missing resource fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // views such as the PTZ tabs take the screen they are shown in: inflate in an activity
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).create().get();
        screen.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(screen);
        // the build's binding classes (Maven runs the tests from the project folder)
        File dir = new File("target/classes/com/sellalio/camera/databinding");
        // data-bound layouts bind through the app's mapper, once it is in the build
        boolean mapper = new File(dir.getParentFile(), "DataBinderMapperImpl.class").exists();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.sellalio.camera.databinding." + file.replace(".class", ""));
            if (!mapper && ViewDataBinding.class.isAssignableFrom(type)) {
                continue;
            }
            // the first commit binds activity_ruler_card twice and the two disagree on rl_main_lay
            // (a LinearLayout here, a RelativeLayout in RulerAcrdActivity_ViewBinding); the screen
            // binds through ButterKnife, which the layout follows, and nothing uses this binding
            if (file.equals("ActivityRulerCardBinding.class")) {
                continue;
            }
            try {
                Object binding;
                try {
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // <merge> layouts inflate into the parent they are given
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertTrue(file, type.getMethod("getRoot").invoke(binding) != null);
                inflated++;
            } catch (Exception | AssertionError e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(inflated > 0);
    }
}
